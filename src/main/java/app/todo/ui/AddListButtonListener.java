package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

public class AddListButtonListener implements View.OnClickListener {

    /**
     * Activity this listener was built for. It is used to switch tabs and as the spinner adapter's
     * context, while the dialog and the intent go through the static MainActivity.activity.
     */
    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        if (MainActivity.notesRecycler.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.appContext, NewNoteActivity.class);
            intent.putExtra("EditNotePermit", "Add");
            MainActivity.activity.startActivity(intent);
        } else {
            // Clicking the reminders item brings that list into view first, so the dialog opens
            // over the reminders list.
            if (MainActivity.remindersRecycler.getVisibility() == View.GONE) {
                activity.remindersItem.performClick();
            }
            final Dialog dialog = new Dialog(MainActivity.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so back or an outside tap does not close it; only the
            // two buttons wired below can end it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            Spinner color = (Spinner) dialog.findViewById(R.id.colorspinner);
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
                    R.array.planets_array, R.layout.spinneruncheck);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            color.setAdapter(adapter);
            TextView tv = (TextView) dialog.findViewById(R.id.textdialog);
            tv.setText("Enter a todo list");
            Button next = (Button) dialog.findViewById(R.id.yesdialog);
            InputMethodManager imm = (InputMethodManager) MainActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's shown or hidden state; here the forced flag
            // opens it for the name field.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            next.setOnClickListener(new NewTodoClickListener(AddListButtonListener.this, dialog));
            Button cancel = (Button) dialog.findViewById(R.id.nodialogaddreminder);
            cancel.setOnClickListener(new HideKeyboardDismissListener(AddListButtonListener.this, dialog));
            dialog.show();
        }
    }

    public AddListButtonListener(MainActivity activity2) {
        super();
        activity = activity2;
    }
}
