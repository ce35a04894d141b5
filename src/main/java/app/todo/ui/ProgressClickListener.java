package app.todo.ui;

import android.view.View;

/**
 * Deletes the selected note and dismisses the snackbar.
 */
public final class ProgressClickListener implements View.OnClickListener {


    /**
     * The note is deleted before the snackbar is dismissed, so the dismissal never undoes the
     * delete.
     */
    @Override
    public void onClick(View v) {
        // delete the note
        ((NoteDeleteHandler) SharedViews.actionHandler).deleteNote();

        // dismiss the snackbar
        SharedViews.snackbar.dismiss();

    }
}
