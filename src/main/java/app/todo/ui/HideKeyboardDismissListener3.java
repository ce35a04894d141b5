/*
 * Cancel handler for the dialog that OpenNewListDialogListener opens. A click toggles the soft
 * keyboard through the input method manager, reached via MainActivity.appContext, then dismisses
 * that dialog.
 */
package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import talritix.hauwinh.discount.MainActivity;

public class HideKeyboardDismissListener3 implements View.OnClickListener {
  public final Dialog dialog;
  
  public HideKeyboardDismissListener3(OpenNewListDialogListener parent, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    InputMethodManager inputMethodManager = (InputMethodManager)MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    this.dialog.dismiss();
  }
}
