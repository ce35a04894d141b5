/*
 * On click, casts NoteAdapter.actionController to NoteActionController and calls showUndoBar, then
 * hides the bottom sheet by setting MainActivity.sheetBehavior to STATE_HIDDEN.
 */
package app.todo.ui;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class SecondaryActionListener implements View.OnClickListener {
  public SecondaryActionListener(MainActivity mainActivity) {}
  
  @Override
  public void onClick(View v) {
    ((NoteActionController)NoteAdapter.actionController).showUndoBar();
    MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
  }
}
