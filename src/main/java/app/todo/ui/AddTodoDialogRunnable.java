package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

public class AddTodoDialogRunnable implements Runnable {
        /**
         * Gives the click listeners access to the activity used for name validation and toasts.
         */
        public final NavigationItemSelectedListener navigationListener;

        public AddTodoDialogRunnable(NavigationItemSelectedListener navigationListener) {
            this.navigationListener = navigationListener;
        }

        @Override
        public void run() {
            Dialog dialog = new Dialog(MainActivity.activity);
            // The dialog has no title bar.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            Spinner colorSpinner = (Spinner) dialog.findViewById(R.id.colorspinner);
            // Entries come from the planets_array resource, shown with the spinneruncheck layout
            // when closed and the platform dropdown layout when open.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.navigationListener.activity, R.array.planets_array, R.layout.spinneruncheck);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            colorSpinner.setAdapter(adapter);
            ((TextView) dialog.findViewById(R.id.textdialog)).setText("Enter a todo list");
            Button yesButton = (Button) dialog.findViewById(R.id.yesdialog);
            InputMethodManager imm = (InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A forced show keeps the keyboard up for the name field; the confirm and cancel
            // listeners later toggle it to close it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            yesButton.setOnClickListener(new AddTodoClickListener(this, dialog));
            ((Button) dialog.findViewById(R.id.nodialogaddreminder)).setOnClickListener(new CancelReminderClickListener(this, dialog));
            dialog.show();
        }
    }
