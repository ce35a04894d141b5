package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the dialog and toggles the soft keyboard.
 */
public class CancelTodoKeyboardClickListener implements View.OnClickListener {
        public final TodoDialogs holder;
        public final Dialog dialog;

        public CancelTodoKeyboardClickListener(TodoDialogs todoDialogs, Dialog dialog) {
            this.holder = todoDialogs;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
            InputMethodManager imm = (InputMethodManager) this.holder.longClickOwner.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // It requests an implicit show; this is a toggle, so it hides the keyboard if it
            // is open.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
