/*
 * Dismisses the dialog given at construction when clicked; the OpenAddListDialogListener argument
 * is not stored.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

    public CancelDialogListener(OpenAddListDialogListener parent, Dialog dialog2) {
        super();
        this.dialog = dialog2;
    }
}
