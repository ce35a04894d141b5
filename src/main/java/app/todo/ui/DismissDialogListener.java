/*
 * Click handler that hides MainActivity's FAB menu without animation, then dismisses the given
 * dialog; the first constructor argument is not stored.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(AddTodoClickListener addTodoClickListener, Dialog dialog){

        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {

        MainActivity.hideFabMenuNoAnim();
        dialog.dismiss();

    }

}
