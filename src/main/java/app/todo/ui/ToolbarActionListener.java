package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

/**
 * Returns the shared action controller to its default actions.
 */
public class ToolbarActionListener implements View.OnClickListener {
  public ToolbarActionListener(MainActivity paramMainActivity) {}
  
  @Override
  public void onClick(View paramView) {
    ((NoteActionController)NoteAdapter.actionController).showDefaultActions();
  }
}
