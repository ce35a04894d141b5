/*
 * Cancel action for the colour-choice dialog opened by AddTodoClickListener: calls
 * MainActivity.hideFabMenuNoAnim, then dismisses that dialog without running any colour listener.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class CancelTodoDialogClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public CancelTodoDialogClickListener(AddTodoClickListener _outer, Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v)  {
            MainActivity.hideFabMenuNoAnim();
            this.dialog.dismiss();
        }
    }
