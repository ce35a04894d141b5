/*
 * Paints the note editor's content field, title field and layout green and hides the editor's
 * color sheet. It records green as the activity's note color. When the intent's EditNotePermit
 * extra is Edit or NoEdit, it also writes that color to the Notes row whose ID is the EditNoteID
 * extra. Any other permit value leaves the database untouched.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.util.Log;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Click listener for the "Green" color tile.
 */
public class NoteGreenClickListener implements View.OnClickListener {
    public final NewNoteListeners handler;

    public NoteGreenClickListener(NewNoteListeners handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        NewNoteActivity.noteContentEditText.setBackgroundColor(handler.activity.getResources().getColor(R.color.notegreen));
        NewNoteActivity.noteTitleEditText.setBackgroundColor(handler.activity.getResources().getColor(R.color.notegreen));
        handler.activity.noteConstraint.setBackgroundColor(handler.activity.getResources().getColor(R.color.notegreen));
        NewNoteActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Set before the update, because the stored value is read back from noteColor.
        handler.activity.noteColor = "green";

        // Both comparisons read the extras bundle. A missing bundle or a missing EditNotePermit
        // throws a NullPointerException here.
        if (handler.activity.getIntent().getExtras().getString("EditNotePermit").equals("Edit") || handler.activity.getIntent().getExtras().getString("EditNotePermit").equals("NoEdit")) {
            Log.e("INTEGERNUMBER", String.valueOf(handler.activity.getIntent().getExtras().getString("EditNoteID")));
            // EditNoteID must be an integer string. For example "12" gives x = 12 and the where
            // clause "ID = 12 ", while a non-number throws NumberFormatException.
            int x = Integer.valueOf(handler.activity.getIntent().getExtras().getString("EditNoteID"));


            // updating row
            ContentValues values = new ContentValues();
            values.put("Color", handler.activity.noteColor);
            Log.e("ID", String.valueOf(x) + "  " + handler.activity.noteColor);

            // No selection arguments are used, so the ID goes straight into the where text.
            handler.activity.notesDatabase.database.update("Notes", values, "ID = " + x + " ", null);


        }
    }

}
