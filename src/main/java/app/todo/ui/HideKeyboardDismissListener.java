/*
 * Closes the list-name editor. A click toggles the soft keyboard through the InputMethodManager
 * obtained from MainActivity.appContext, then dismisses the dialog passed in.
 */
package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import talritix.hauwinh.discount.MainActivity;

public class HideKeyboardDismissListener implements View.OnClickListener {

    public final Dialog editorDialog;

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) MainActivity
                .appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than always hiding it.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        editorDialog.dismiss();
    }

    public HideKeyboardDismissListener(AddListButtonListener owner, Dialog editorDialog) {
        this.editorDialog = editorDialog;
    }
}
