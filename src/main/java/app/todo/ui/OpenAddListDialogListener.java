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

public class OpenAddListDialogListener implements View.OnClickListener {
  public final MainActivity activity;
  
  public OpenAddListDialogListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onClick(View v) {
    // The dialog is attached to the static MainActivity.activity, which must be non-null at click
    // time.
    Dialog enterTodoDialogadd = new Dialog(MainActivity.activity);
    enterTodoDialogadd.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable, so back and outside taps leave it open; it closes only when code dismisses
    // it, such as the button handlers wired below.
    enterTodoDialogadd.setCancelable(false);
    enterTodoDialogadd.setContentView(R.layout.dialog);
    Spinner spinner = (Spinner) enterTodoDialogadd.findViewById(R.id.colorspinner);
    // Each closed spinner item uses R.layout.spinneruncheck, while open drop-down rows use the
    // platform's simple_spinner_dropdown_item layout.
    ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(activity, R.array.planets_array, R.layout.spinneruncheck);
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(arrayAdapter);
    ((TextView) enterTodoDialogadd.findViewById(R.id.textdialog)).setText("Enter A ToDo List :)");
    Button createtodobutton1 = (Button) enterTodoDialogadd.findViewById(R.id.yesdialog);
    InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    // dialog is the same Dialog object as enterTodoDialogadd; both button handlers receive that
    // single instance.
    final Dialog dialog = enterTodoDialogadd;
    createtodobutton1.setOnClickListener(new AddListColorDialogListener(this,dialog));
    Button cancelcreatetodo = (Button) enterTodoDialogadd.findViewById(R.id.nodialogaddreminder);
    cancelcreatetodo.setOnClickListener(new CancelDialogListener(this,enterTodoDialogadd));
    enterTodoDialogadd.show();
  }
}
