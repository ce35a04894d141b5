/*
 * On click, casts NoteAdapter.actionController to NoteActionController and calls its
 * openNoteForEdit method.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class TertiaryActionListener implements View.OnClickListener {
  public TertiaryActionListener(MainActivity mainActivity) {}
  
  @Override
  public void onClick(View v) {
    ((NoteActionController)NoteAdapter.actionController).openNoteForEdit();
  }
}
