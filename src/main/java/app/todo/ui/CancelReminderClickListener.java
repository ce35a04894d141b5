package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import talritix.hauwinh.discount.MainActivity;

public class CancelReminderClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public CancelReminderClickListener(AddTodoDialogRunnable _outer, Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            this.dialog.dismiss();
        }
    }
