package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import talritix.hauwinh.discount.ToDoActivity;

/**
 * Toggles the keyboard away and then closes the add-item dialog without saving.
 */
public class HideKeyboardDismissListener2 implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) ToDoActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        dialog.dismiss();
    }

    public HideKeyboardDismissListener2(OpenAddTodoDialogListener parent2, Dialog dialog1) {
        super();
        this.dialog = dialog1;
    }
}
