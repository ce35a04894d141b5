/*
 * Cancels a dialog: it hides the floating action menu without animation, then dismisses the dialog
 * given at construction.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(NewTodoClickListener newTodoClickListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity.hideFabMenuNoAnim();
        this.dialog.dismiss();
    }
}
