package app.todo.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

public class TodoDialogs implements TodoDialogHost {

    /**
     * The card listener whose long press created this helper. Its adapter provides the Context
     * used for resources and system services.
     */
    public final CardLongClickListener longClickOwner;

    public TodoDialogs(CardLongClickListener longClickOwner) {
        this.longClickOwner = longClickOwner;
    }

    @Override
    public void showColorDialog() {
        // Uses MainActivity's static activity, because a Dialog needs an activity context to get a
        // window.
        Dialog dialog = new Dialog(MainActivity.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.changecolordialog);
        // ArrayAdapter is yet another adapter that requires the context, list layout
        // for spinner, and list layout when expanded. We supply 3 arguments.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource( longClickOwner.adapter.context, R.array.planets_array, R.layout.spinneruncheck);
        // Set list format for expanding the spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        TextView textdialog=(TextView)dialog.findViewById(R.id.textdialog);
        textdialog.setText("Please select the color to change");
        Button yes = (Button) dialog.findViewById(R.id.yesdialog);
        Button white=(Button)dialog .findViewById(R.id.whitechange);
        Button green=(Button)dialog .findViewById(R.id.greenchange);
        Button purple=(Button)dialog .findViewById(R.id.purplechange);
        Button orange=(Button)dialog .findViewById(R.id.orangechange);
        Button blue=(Button)dialog .findViewById(R.id.bluechange);
        Button red=(Button)dialog .findViewById(R.id.redchange);
        // Each of the six color buttons and the confirm button gets a separate listener built from
        // this helper and the dialog. The confirm button gets DeleteTodoListener.
        white.setOnClickListener(new WhiteColorClickListener(this, dialog));
        green.setOnClickListener(new GreenColorClickListener2(this, dialog));
        purple.setOnClickListener(new PurpleColorClickListener2(this, dialog));
        orange.setOnClickListener(new ChangeOrangeColorListener(this, dialog));
        blue.setOnClickListener(new ChangeBlueColorListener(this, dialog));
        red.setOnClickListener(new ChangeRedColorListener(this, dialog));
        yes.setOnClickListener(new DeleteTodoListener(this, dialog));
        Button no = (Button) dialog.findViewById(R.id.nodialogadd);
        no.setOnClickListener(new DismissDeleteListener(this, dialog));
        dialog.show();
        // The Handler binds to the calling thread's looper, so ResetMainRunnable runs on that
        // thread 150 ms after the dialog is shown.
        new Handler().postDelayed(new ResetMainRunnable(this),150);
    }

    @Override
    public void showNewTodoDialog() {
        Dialog dialog = new Dialog(MainActivity.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        // The color spinner is filled from the same array but then hidden, so this dialog shows
        // only its text and buttons.
        Spinner s2=(Spinner)dialog.findViewById(R.id.colorspinner) ;
        // ArrayAdapter is yet another adapter that requires the context, list layout
        // for spinner, and list layout when expanded. We supply 3 arguments.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource( longClickOwner.adapter.context, R.array.planets_array, R.layout.spinneruncheck);
        // Set list format for expanding the spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s2.setAdapter(adapter);
        TextView textdialog=(TextView)dialog.findViewById(R.id.textdialog);
        textdialog.setText("Enter todo name");
        Button yes = (Button) dialog.findViewById(R.id.yesdialog);
        s2.setVisibility(View.GONE);
        final InputMethodManager keyboard = (InputMethodManager) longClickOwner.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up before the dialog is shown.
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Confirm is wired to RenameTodoListClickListener and cancel to
        // CancelTodoKeyboardClickListener. Both are given this helper and the dialog.
        yes.setOnClickListener(new RenameTodoListClickListener(this, dialog));
        Button no = (Button) dialog.findViewById(R.id.nodialogaddreminder);
        no.setOnClickListener(new CancelTodoKeyboardClickListener(this, dialog));
        dialog.show();
        new Handler().postDelayed(new RefreshListRunnable(this),150);
    }

    /**
     * Removes the dim overlay that the long press turned on.
     */
    public void clearSelection() {
        MainActivity.hideDim();
    }
}
