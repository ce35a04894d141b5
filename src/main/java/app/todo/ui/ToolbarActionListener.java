/*
 * On click, casts NoteAdapter.actionController to NoteActionController and calls its
 * showDefaultActions method.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ToolbarActionListener implements View.OnClickListener {
  public ToolbarActionListener(MainActivity mainActivity) {}
  
  @Override
  public void onClick(View v) {
    ((NoteActionController)NoteAdapter.actionController).showDefaultActions();
  }
}
