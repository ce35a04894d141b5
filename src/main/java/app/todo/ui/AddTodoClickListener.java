package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddTodoClickListener implements View.OnClickListener {
        public final AddTodoDialogRunnable dialogHost;
        /**
         * Input dialog holding the name field; onClick dismisses it first but still reads its
         * views afterwards.
         */
        public final Dialog dialog;

        public AddTodoClickListener(AddTodoDialogRunnable _outer, Dialog dialog) {
            this.dialogHost = _outer;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            Context context = MainActivity.appContext;
            TodoDatabase.TodoDatabaseHelper dbHelper = new TodoDatabase.TodoDatabaseHelper(context);
            dbHelper.getWritableDatabase().close();
            Date currentTime = Calendar.getInstance().getTime();
            // The pattern gives a two-digit day, the default locale's short month name and a
            // four-digit year.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            String dateString = formatter.format(currentTime);
            // Dismissing only hides the dialog and keeps its content view, so the text field can
            // still be read below.
            this.dialog.dismiss();
            ((InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            TextInputEditText editText2 = (TextInputEditText) this.dialog.findViewById(R.id.newtodolistinputtext);
            CharSequence title = editText2.getText();
            String name = title.toString();
            // replace line breaks and spaces with underscores so the name can be used as a table name
            if (name.contains("\n")) {
                // Example: "Buy milk\nnow" first becomes "Buy milk_now", then the space is
                // replaced, giving "Buy_milk_now".
                name = name.replace("\n", "_").replaceAll(" +", "_");
            }
            if (name.contains(" ")) {
                // Only spaces are left here, and each is replaced on its own, so "a  b" becomes
                // "a__b". In the line-break branch a run of spaces collapses to one underscore
                // instead.
                name = name.replace(" ", "_").replaceAll(" +", "_");
            }
            final String nameDate = name;
            String finalDateString = dateString;
            final Dialog dialog2 = new Dialog(MainActivity.activity);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setCancelable(false);
            dialog2.setContentView(R.layout.changecolordialogadd);
            ((TextView) dialog2.findViewById(R.id.textdialog)).setText("Please choose the todo list color");
            Button whiteButton = (Button) dialog2.findViewById(R.id.whitechangeadd);
            Button redButton = (Button) dialog2.findViewById(R.id.redchangeadd);
            Button blueButton = (Button) dialog2.findViewById(R.id.bluechangeadd);
            Button greenButton = (Button) dialog2.findViewById(R.id.greenchangeadd);
            Button purpleButton = (Button) dialog2.findViewById(R.id.purplechangeadd);
            Button orangeButton = (Button) dialog2.findViewById(R.id.orangechangeadd);
            Button cancelBUtton = (Button) dialog2.findViewById(R.id.nodialogaddtodo);
            cancelBUtton.setOnClickListener(new DismissDialogListener(this, dialog2));
            whiteButton.setOnClickListener(new CreateTodoListener(this, nameDate, finalDateString, dialog2));
            orangeButton.setOnClickListener(new OrangeTodoListener(this, nameDate, finalDateString, dialog2));
            greenButton.setOnClickListener(new GreenTodoListener(this, nameDate, finalDateString, dialog2));
            redButton.setOnClickListener(new RedTodoListener(this, nameDate, finalDateString, dialog2));
            blueButton.setOnClickListener(new BlueTodoListener(this, nameDate, finalDateString, dialog2));
            purpleButton.setOnClickListener(new PurpleTodoListener(this, nameDate, finalDateString, dialog2));
            ((Button) dialog2.findViewById(R.id.nodialogaddtodo)).setOnClickListener(new CancelTodoDialogClickListener(this, dialog2));
            dialog2.show();
            // The name is accepted when it is non-empty, does not start with a digit and
            // hasSpecialChars returns false. "2do" or an empty field falls through to the toast.
            if (name.length() > 0 && !Character.isDigit(name.charAt(0)) && !this.dialogHost.navigationListener.activity.hasSpecialChars(name)) {
                return;
            }
            Toast.makeText(this.dialogHost.navigationListener.activity, "Please enter a valid name", Toast.LENGTH_LONG).show();
            dialog2.dismiss();
        }
    }
