/*
 * Closes the floating action menu without animation, then dismisses the dialog it was given; the
 * owner argument is not stored.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class DismissAndRefreshListener
        implements View.OnClickListener {

    public final Dialog dialog;

    public DismissAndRefreshListener(SaveTodoListListener2 owner,
                                     Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity.hideFabMenuNoAnim();
        dialog.dismiss();
    }
}
