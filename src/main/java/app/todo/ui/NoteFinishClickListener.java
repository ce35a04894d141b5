/*
 * Keeps the note editor and finishes it on click, without going through the activity's back press
 * handling.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Click handler that simply finishes the activity.
 */
public class NoteFinishClickListener implements View.OnClickListener {
    public final NewNoteActivity activity;

    public NoteFinishClickListener(NewNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
