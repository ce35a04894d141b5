/*
 * Paints the note editor's content field, title field and layout with the notegray color resource.
 * It hides the editor's color sheet and records gray as the note color. For an intent whose
 * EditNotePermit is Edit or NoEdit, it also stores gray in the Notes row whose ID is the
 * EditNoteID extra. Otherwise only the editor and the in-memory color change.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Click listener that applies the gray note color.
 */
public class NoteOrangeClickListener implements View.OnClickListener {
    public final NewNoteListeners handler;

    public NoteOrangeClickListener(NewNoteListeners handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        NewNoteActivity.noteContentEditText.setBackgroundColor(handler.activity.getResources().getColor(R.color.notegray));
        NewNoteActivity.noteTitleEditText.setBackgroundColor(handler.activity.getResources().getColor(R.color.notegray));
        handler.activity.noteConstraint.setBackgroundColor(handler.activity.getResources().getColor(R.color.notegray));
        NewNoteActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The value written below is read from this field.
        handler.activity.noteColor = "gray";

        if (handler.activity.getIntent().getExtras().getString("EditNotePermit").equals("Edit") || handler.activity.getIntent().getExtras().getString("EditNotePermit").equals("NoEdit")) {

            // Parsed with Integer.valueOf, so EditNoteID must be a whole number. For example "4"
            // yields the clause "ID = 4 ".
            int x = Integer.valueOf(handler.activity.getIntent().getExtras().getString("EditNoteID"));


            // updating row
            ContentValues values = new ContentValues();
            values.put("Color", handler.activity.noteColor);

            // The update touches only the Color column of the matching row.
            handler.activity.notesDatabase.database.update("Notes", values, "ID = " + x + " ", null);


        }
    }

}
