package app.todo.ui;

import android.view.View;

/**
 * Clears the note highlights and dismisses the snackbar.
 */
public final class ActionClickListener implements View.OnClickListener {


    /**
     * The highlights are cleared before the snackbar is dismissed.
     */
    @Override
    public void onClick(View v) {
        // clear highlights
        ((NoteDeleteHandler) SharedViews.actionHandler).clearHighlights();

        // dismiss the snackbar
        SharedViews.snackbar.dismiss();

    }
}
