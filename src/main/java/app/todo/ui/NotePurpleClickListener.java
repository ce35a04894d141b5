/*
 * Paints the note editor's content field, layout and title field with the notepurple color. It
 * hides the editor's color sheet and sets the activity's note color to purple. If EditNotePermit
 * is Edit or NoEdit, it persists purple to the Notes row identified by the EditNoteID extra. Any
 * other permit value skips the write.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Click listener for the "Purple" color tile.
 */
public class NotePurpleClickListener implements View.OnClickListener {
    public final NewNoteListeners handler;

    public NotePurpleClickListener(NewNoteListeners handler) {
        this.handler = handler;

    }

    @Override
    public void onClick(View view) {
        NewNoteActivity.noteContentEditText.setBackgroundColor(handler.activity.getResources().getColor(R.color.notepurple));
        handler.activity.noteConstraint.setBackgroundColor(handler.activity.getResources().getColor(R.color.notepurple));
        NewNoteActivity.noteTitleEditText.setBackgroundColor(handler.activity.getResources().getColor(R.color.notepurple));
        NewNoteActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Assigned before the update, which stores this field's value.
        handler.activity.noteColor = "purple";

        if (handler.activity.getIntent().getExtras().getString("EditNotePermit").equals("Edit") || handler.activity.getIntent().getExtras().getString("EditNotePermit").equals("NoEdit")) {

            // A non-integer EditNoteID throws NumberFormatException. For example "9" becomes 9.
            int x = Integer.valueOf(handler.activity.getIntent().getExtras().getString("EditNoteID"));

            // updating row


            ContentValues values = new ContentValues();
            values.put("Color", handler.activity.noteColor);

            // Matches the row by the where text "ID = " plus the parsed id, with no bound
            // arguments.
            handler.activity.notesDatabase.database.update("Notes", values, "ID = " + x + " ", null);


        }
    }
}
