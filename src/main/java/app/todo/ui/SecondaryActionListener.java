package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

/**
 * Shows the undo bar and then sets the sheet behavior to state 5.
 */
public class SecondaryActionListener implements View.OnClickListener {
  public SecondaryActionListener(MainActivity paramMainActivity) {}
  
  @Override
  public void onClick(View paramView) {
    ((NoteActionController)NoteAdapter.actionController).showUndoBar();
    MainActivity.sheetBehavior.setState(5);
  }
}
