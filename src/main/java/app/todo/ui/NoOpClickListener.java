package app.todo.ui;

import android.view.View;

/*
Click listener that does nothing
 */
public class NoOpClickListener implements View.OnClickListener {

    /**
     * The adapter argument is ignored.
     */
    public NoOpClickListener(NoteAdapter noteAdapter) {

    }

    /**
     * Assigned where a click must be consumed with no effect.
     */
    @Override
    public void onClick(View v) {

    }
}
