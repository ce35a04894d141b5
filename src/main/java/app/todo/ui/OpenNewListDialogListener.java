package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

public class OpenNewListDialogListener implements View.OnClickListener {
  public final MainActivity activity;
  
  public OpenNewListDialogListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
  
  @Override
  public void onClick(View v) {
    // When the reminders recycler is GONE, a click is simulated on remindersItem before the dialog
    // is created.
    if (MainActivity.remindersRecycler.getVisibility() == View.GONE)
      this.activity.remindersItem.performClick();
    Dialog enterTodoDialogadd = new Dialog(MainActivity.activity);
    enterTodoDialogadd.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable: only the confirm or cancel button handler ends the dialog.
    enterTodoDialogadd.setCancelable(false);
    enterTodoDialogadd.setContentView(R.layout.dialog);
    Spinner spinner = (Spinner) enterTodoDialogadd.findViewById(R.id.colorspinner);
    // The spinner entries come from R.array.planets_array, shown with R.layout.spinneruncheck and
    // a platform drop-down layout for open rows.
    ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this.activity, R.array.planets_array, R.layout.spinneruncheck);
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(arrayAdapter);
    ((TextView) enterTodoDialogadd.findViewById(R.id.textdialog)).setText("Enter a todo list");
    Button createtodobutton1 = (Button) enterTodoDialogadd.findViewById(R.id.yesdialog);
    InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    final Dialog dialog = enterTodoDialogadd;
    // SaveTodoListListener2 reads the title from this dialog and uses this listener's activity for
    // the special-character check, so both must stay reachable.
    createtodobutton1.setOnClickListener(new SaveTodoListListener2(this, dialog));
    Button cancelcreatetodo = (Button) enterTodoDialogadd.findViewById(R.id.nodialogaddreminder);
    cancelcreatetodo.setOnClickListener(new HideKeyboardDismissListener3(this, dialog));
    enterTodoDialogadd.show();
  }
}
