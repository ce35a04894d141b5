package app.todo.ui;

import android.view.View;

/**
 * Deletes the selected note and dismisses the snackbar.
 */
public final class DoneClickListener implements View.OnClickListener {


    /**
     * Deletes the note first, then dismisses the snackbar.
     */
    @Override
    public void onClick(View v) {
        // delete the note
        ((NoteDeleteHandler) SharedViews.actionHandler).deleteNote();

        // dismiss the snackbar
        SharedViews.snackbar.dismiss();

    }
}
