/*
 * Same cancel behaviour for a dialog built by NewTodoClickListener: calls
 * MainActivity.hideFabMenuNoAnim, then dismisses the dialog given to the constructor.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class CancelTodoDialogClickListener2 implements View.OnClickListener {
        public final Dialog dialog;

        public CancelTodoDialogClickListener2(NewTodoClickListener _outer, Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v)  {
            MainActivity.hideFabMenuNoAnim();
            this.dialog.dismiss();
        }
    }
