/*
 * Closes the dialog stored in the owning AddListColorDialogListener, whose field holds the
 * name-entry dialog.
 */
package app.todo.ui;

import android.view.View;

public class CancelAddListListener implements View.OnClickListener {

    public final AddListColorDialogListener parent;

    @Override
    public void onClick(View v) {
        parent.dialog.dismiss();
    }

    public CancelAddListListener(AddListColorDialogListener parent2) {
        super();
        parent = parent2;
    }
}
