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

public class NewTodoClickListener implements View.OnClickListener {

    public final AddListButtonListener owner;
    public final Dialog editorDialog;

    @Override
    public void onClick(View v) {
        Context context = MainActivity.appContext;
        TodoDatabase.TodoDatabaseHelper helper = new TodoDatabase.TodoDatabaseHelper(context);
        helper.getWritableDatabase().close();
        Date date = Calendar.getInstance().getTime();
        // The pattern dd MMM yyyy gives a two-digit day, an abbreviated month name in the default
        // locale and a four-digit year; this string becomes the list's creation date.
        String todoListDate = new SimpleDateFormat("dd MMM yyyy").format(date);

        editorDialog.dismiss();
        InputMethodManager imm = (InputMethodManager) MainActivity
                .appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        TextInputEditText inputField = (TextInputEditText)
                editorDialog.findViewById(R.id.newtodolistinputtext);


        String taskName = inputField.getText().toString();
        // With a newline present, newlines become underscores and each run of spaces collapses to
        // a single underscore, so Buy, newline, milk, two spaces, now becomes Buy_milk_now.
        if (taskName.contains("\n")) {
            taskName = taskName.replace(taskName
                    , taskName.replace("\n", "_")).replaceAll(" +", "_");
        }
        // This is reached with spaces left only when no newline was present; each space then
        // becomes its own underscore, so a followed by two spaces and b becomes a__b.
        if (taskName.contains(" ")) {
            taskName = taskName.replace(taskName
                    , taskName.replace(" ", "_")).replaceAll(" +", "_");
        }
        String td = taskName;
        final Dialog adialog = new Dialog(MainActivity.activity);
        adialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adialog.setCancelable(false);
        adialog.setContentView(R.layout.changecolordialogadd);

        TextView text = (TextView) adialog.findViewById(R.id.textdialog);
        text.setText("Please choose the todo list color");
        Button white = (Button) adialog.findViewById(R.id.whitechangeadd);
        Button red = (Button) adialog.findViewById(R.id.redchangeadd);
        Button blue = (Button) adialog.findViewById(R.id.bluechangeadd);
        Button green = (Button) adialog.findViewById(R.id.greenchangeadd);
        Button orange = (Button) adialog.findViewById(R.id.orangechangeadd);
        Button purple = (Button) adialog.findViewById(R.id.purplechangeadd);
        Button cancel = (Button) adialog.findViewById(R.id.nodialogaddtodo);

        // These final copies are what every colour listener receives, so all six buttons create
        // the list under the same name and date.
        final String name = td;
        final String dateCreated = todoListDate;

        cancel.setOnClickListener(new CancelTodoDialogClickListener2(this, adialog));

        white.setOnClickListener(new AddWhiteTodoListener(this, name, dateCreated, adialog));
        orange.setOnClickListener(new AddOrangeTodoListener(this, name, dateCreated, adialog));
        green.setOnClickListener(new AddGreenTodoListener(this, name, dateCreated, adialog));
        red.setOnClickListener(new AddRedTodoListener(this, name, dateCreated, adialog));
        blue.setOnClickListener(new BlueTodoCreateListener(this, name, dateCreated, adialog));
        purple.setOnClickListener(new PurpleTodoCreateListener(this, name, dateCreated, adialog));

        // A view keeps one click listener, so this replaces the CancelTodoDialogClickListener2 set
        // above.
        cancel.setOnClickListener(new DismissDialogClickListener(this, adialog));
        adialog.show();
        // The length check comes first so charAt(0) never runs on an empty name.
        if ((name.length() <= 0) || Character.isDigit(name.charAt(0)) || (owner.activity.hasSpecialChars(name))) {
            Toast.makeText(owner.activity, "Please enter a valid name", Toast.LENGTH_LONG).show();
            adialog.dismiss();
        }


    }

    public NewTodoClickListener(AddListButtonListener addListButtonListener, Dialog dialog) {
        this.owner = addListButtonListener;
        this.editorDialog = dialog;
    }
}
