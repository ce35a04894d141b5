/*
 * Click handler for the note editor. It shows a long toast and writes an error-level log entry,
 * then moves focus to the note content field and asks the input method to show the soft keyboard
 * for it.
 */
package app.todo.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

public class EditorFocusListener implements View.OnClickListener {

    public final NewNoteActivity activity;

    public EditorFocusListener(NewNoteActivity newNoteActivity){

        this.activity = newNoteActivity;

    }

    @Override
    public void onClick(View view) {

        Toast.makeText(MainActivity.appContext, "TT", Toast.LENGTH_LONG).show();

        Log.e("AA", "Clicks");

        // Focus is requested first because the input method shows the keyboard only for the
        // focused view. SHOW_IMPLICIT marks the request as not made by the user, so the system may
        // decline it.
        NewNoteActivity.noteContentEditText.requestFocus();
        InputMethodManager imm =  (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(NewNoteActivity.noteContentEditText,
                InputMethodManager.SHOW_IMPLICIT);

    }
}
