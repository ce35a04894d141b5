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

public class AddListColorDialogListener implements View.OnClickListener {

    /**
     * Listener that opened the name dialog; its activity supplies the special-character check used
     * below.
     */
    public final OpenAddListDialogListener parent;

    /**
     * Name-entry dialog; it is dismissed first and then read for the typed text.
     */
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        Context context = MainActivity.appContext;
        // Opens a writable handle and closes it at once, before any list is created.
        new TodoDatabase(context).getWritableDatabase().close();
        Date today = Calendar.getInstance().getTime();
        // The pattern gives a two-digit day, a short month name and a four-digit year. Every color
        // listener stores this string as the creation date.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String date = formatter.format(today);
        dialog.dismiss();
        InputMethodManager imm = (InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flips the keyboard's shown or hidden state as the name dialog closes.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // The text is read from the dismissed dialog's view; for example "buy milk" becomes
        // "buy_milk" after the replacement below.
        String todo = ((TextInputEditText) dialog.findViewById(R.id.newtodolistinputtext)).getText().toString();
        // Line breaks and spaces become underscores, as in the other flows, so the name can be a table name.
        todo = todo.replaceAll("[\n ]", "_");
        final Dialog dialog1 = new Dialog(MainActivity.activity);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.changecolordialogadd);
        TextView title = (TextView) dialog1.findViewById(R.id.textdialog);
        title.setText("Please Choose The ToDo List Color :)");
        Button white = (Button) dialog1.findViewById(R.id.whitechangeadd);
        Button red = (Button) dialog1.findViewById(R.id.redchangeadd);
        Button blue = (Button) dialog1.findViewById(R.id.bluechangeadd);
        Button green = (Button) dialog1.findViewById(R.id.greenchangeadd);
        Button orange = (Button) dialog1.findViewById(R.id.orangechangeadd);
        Button purple = (Button) dialog1.findViewById(R.id.purplechangeadd);
        // All six buttons share the same name, date and dialog; only the listener class, and with
        // it the stored color, differs.
        white.setOnClickListener(new WhiteTodoCreateListener(AddListColorDialogListener.this, todo, date, dialog1));
        orange.setOnClickListener(new CreateOrangeListClickListener(AddListColorDialogListener.this, todo, date, dialog1));
        green.setOnClickListener(new CreateGreenListClickListener(AddListColorDialogListener.this, todo, date, dialog1));
        red.setOnClickListener(new CreateRedListListener(AddListColorDialogListener.this, todo, date, dialog1));
        blue.setOnClickListener(new CreateBlueListListener(AddListColorDialogListener.this, todo, date, dialog1));
        purple.setOnClickListener(new CreatePurpleListListener(AddListColorDialogListener.this, todo, date, dialog1));
        Button cancel = (Button) dialog1.findViewById(R.id.nodialogadd);
        // The cancel listener gets only this object, not the color dialog.
        cancel.setOnClickListener(new CancelAddListListener(AddListColorDialogListener.this));
        dialog1.show();
        // A valid name is non-empty, does not start with a digit and passes the activity's
        // special-character check; "2do", for example, fails on its first character. A valid name
        // returns here and leaves the color dialog open.
        if (todo.length() > 0 && !Character.isDigit(todo.charAt(0)) && !parent.activity.hasSpecialChars(todo)) {
            return;
        }
        Context context2 = parent.activity;
        Toast.makeText(context2, "Please enter a valid name", Toast.LENGTH_LONG).show();
        // Closes the color dialog just shown, so no color can be picked for a rejected name.
        dialog1.dismiss();
    }

    public AddListColorDialogListener(OpenAddListDialogListener parent2,
                                      Dialog dialog2) {
        super();
        parent = parent2;
        dialog = dialog2;
    }
}
