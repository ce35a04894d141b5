/*
 * Saves the note through the editor, hides the main screen's floating menu through its static
 * method, then finishes the editor. The save comes first so the note is written before the
 * activity closes.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Click handler that saves the note and terminates the activity.
 */
public class NoteSaveExitClickListener implements View.OnClickListener {
    public final NewNoteActivity activity;

    public NoteSaveExitClickListener(NewNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveNote();
        MainActivity.hideFabMenu();
        activity.finish();
    }
}
