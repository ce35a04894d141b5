package app.todo.ui;

import android.app.Dialog;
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
            InputMethodManager imm = (InputMethodManager) MainActivity.appContext.getSystemService("input_method");
            imm.toggleSoftInput(1, 0);
            this.dialog.dismiss();
        }
    }
