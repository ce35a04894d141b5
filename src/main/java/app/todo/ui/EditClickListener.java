package app.todo.ui;

import android.view.View;

/**
 * Clears the note highlights and dismisses the snackbar.
 */
public final class EditClickListener implements View.OnClickListener {


    /**
     * Clears the highlights first, then dismisses the snackbar.
     */
    @Override
    public void onClick(View v) {
        // clear highlights
        ((NoteDeleteHandler) SharedViews.actionHandler).clearHighlights();

        // dismiss the snackbar
        SharedViews.snackbar.dismiss();

    }
}
