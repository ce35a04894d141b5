package app.todo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.ToDoActivity;

public class OpenAddTodoDialogListener implements View.OnClickListener {
  public final ToDoActivity todoActivity;
  
  public OpenAddTodoDialogListener(ToDoActivity todoActivity) {
    this.todoActivity = todoActivity;
  }
  
  @Override
  public void onClick(View v) {
    Dialog enterTodoDialogadd = new Dialog((Activity) ToDoActivity.appContext);
    enterTodoDialogadd.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // With cancelable off, back presses and outside taps leave the dialog open; the two buttons
    // below decide how it closes.
    enterTodoDialogadd.setCancelable(false);
    enterTodoDialogadd.setContentView(R.layout.dialog);
    ((TextView) enterTodoDialogadd.findViewById(R.id.textdialog)).setText("Enter todo name");
    Button createtodobutton1 = (Button) enterTodoDialogadd.findViewById(R.id.yesdialog);
    InputMethodManager inputMethodManager = (InputMethodManager) ToDoActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    final Dialog dialog = enterTodoDialogadd;
    // The confirm handler keeps this listener and the dialog, so it can read the dialog's views
    // when pressed.
    createtodobutton1.setOnClickListener(new SaveTodoListListener(this,dialog));
    Button cancelcreatetodo = (Button) enterTodoDialogadd.findViewById(R.id.nodialogaddreminder);
    cancelcreatetodo.setOnClickListener(new HideKeyboardDismissListener2(this,enterTodoDialogadd));
    enterTodoDialogadd.show();
  }
}
