/*
 * Keeps the given note editor and, on any click, calls its back press, so the activity's own back
 * handling decides what happens.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Click listener that triggers the activity's back press.
 */
public class NoteBackClickListener implements View.OnClickListener {
    public final NewNoteActivity activity;

    public NoteBackClickListener(NewNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
