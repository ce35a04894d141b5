/*
 * Handles the confirm button of the new-list dialog. It stamps today's date, reads the typed
 * title, swaps its whitespace for underscores and closes the entry dialog. It then opens a second
 * dialog with six color buttons, each bound to a listener that creates the list in that color with
 * this title and date. If the title is empty, starts with a digit or fails the activity's
 * hasSpecialChars check, a toast asks for a valid name and the color dialog is dismissed right
 * after it is shown.
 */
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

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;
import app.todo.ui.db.TodoDatabase.TodoDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SaveTodoListListener2 implements View.OnClickListener {
  public final OpenNewListDialogListener listDialogListener;
  
  public final Dialog dialog;
  
  public SaveTodoListListener2(OpenNewListDialogListener listDialogListener, Dialog dialog) {
    this.listDialogListener = listDialogListener;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View v) {
    Context context = MainActivity.appContext;
    TodoDatabaseHelper todoDatabaseHelper = new TodoDatabaseHelper(context);
    // Opening and closing a writable database makes the helper create or upgrade the schema before
    // any color listener needs it.
    todoDatabaseHelper.getWritableDatabase().close();
    Date date1 = Calendar.getInstance().getTime();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
    // Formatted as day, abbreviated month and four-digit year in the default locale; the color
    // listeners store this string as DateCreate.
    final String date = simpleDateFormat.format(date1);
    // The entry dialog is dismissed first; its text field is still read below through the same
    // Dialog reference.
    this.dialog.dismiss();
    InputMethodManager inputMethodManager = (InputMethodManager)MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    String title = ((TextInputEditText)this.dialog.findViewById(R.id.newtodolistinputtext)).getText().toString();
    // The title is used as a table name, so whitespace becomes underscores
    if (title.contains("\n")) {
      // Newlines become underscores, then each run of spaces becomes one underscore. For example,
      // a b\nc  d becomes a_b_c_d.
      title = title.replace("\n", "_").replaceAll(" +", "_");
    }
    if (title.contains(" ")) {
      // Reached only when no newline was present; each space becomes its own underscore, so c  d
      // becomes c__d. The replaceAll then finds no spaces left.
      title = title.replace(" ", "_").replaceAll(" +", "_");
    }
    // A separate dialog with the color choices; it too can be closed only by code, since it is not
    // cancelable.
    final Dialog dialog_ = new Dialog(MainActivity.activity);
    dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog_.setCancelable(false);
    dialog_.setContentView(R.layout.changecolordialogadd);
    TextView textView = dialog_.findViewById(R.id.textdialog);
    textView.setText("Please choose the todo list color");
    Button whitecolordialogadd = dialog_.findViewById(R.id.whitechangeadd);
    Button redcolordialogadd = dialog_.findViewById(R.id.redchangeadd);
    Button bluecolordialogadd = dialog_.findViewById(R.id.bluechangeadd);
    Button greencolordialogadd = dialog_.findViewById(R.id.greenchangeadd);
    Button orangecolordialogadd = dialog_.findViewById(R.id.orangechangeadd);
    Button purplecolordialogadd = dialog_.findViewById(R.id.purplechangeadd);
    Button cancelcreatetodo = dialog_.findViewById(R.id.nodialogaddtodo);
    // A view holds one click listener, so CancelDialogListener2, set on this same button below, is
    // the one that takes effect.
    cancelcreatetodo.setOnClickListener(new DismissAndRefreshListener(this, dialog_));
    whitecolordialogadd.setOnClickListener(new CreateWhiteListListener(this, title, date,dialog_));
    orangecolordialogadd.setOnClickListener(new CreateOrangeListListener(this, title, date,dialog_));
    greencolordialogadd.setOnClickListener(new CreateGreenListListener(this, title, date,dialog_));
    redcolordialogadd.setOnClickListener(new CreateRedListListener2(this, title, date,dialog_));
    bluecolordialogadd.setOnClickListener(new CreateBlueListListener2(this, title, date,dialog_));
    purplecolordialogadd.setOnClickListener(new CreatePurpleListListener2(this, title, date,dialog_));
    Button cancelcreatetodo_ = cancelcreatetodo;
    cancelcreatetodo_.setOnClickListener(new CancelDialogListener2(this,dialog_));
    dialog_.show();
    // The length test comes first, so charAt(0) is never called on an empty title. A title like
    // 2do fails on its leading digit, and the already shown color dialog is closed at once.
    if (title.length() <= 0 || Character.isDigit(title.charAt(0)) || this.listDialogListener.activity.hasSpecialChars(title)) {
      Toast.makeText(this.listDialogListener.activity, "Please enter a valid name", Toast.LENGTH_LONG).show();
      dialog_.dismiss();
    }
  }
}
