/*
 * Cancel handler for the list-color dialog: a click calls MainActivity.hideFabMenuNoAnim, then
 * dismisses the dialog it was built with.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class CancelDialogListener2 implements View.OnClickListener {
  public final Dialog dialog;
  
  public CancelDialogListener2(SaveTodoListListener2 parent, Dialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View v) {
    MainActivity.hideFabMenuNoAnim();
    this.dialog.dismiss();
  }
}
