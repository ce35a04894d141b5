/*
 * Click handler for the blue swatch in the note editor's bottom sheet. It tints the content field,
 * the title field and the note layout with the blue color resource, hides the sheet and stores
 * "blue" in the activity's noteColor. If the editor was opened on a stored note, it also writes
 * that color to the note's row in the Notes table.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.NewNoteActivity;

public class ColorBlueListener implements View.OnClickListener {

    public final NewNoteListeners owner;

    public ColorBlueListener(NewNoteListeners newNoteListeners){

        this.owner = newNoteListeners;

    }

    @Override
    public void onClick(View view) {

        owner.activity.noteContentEditText
                .setBackgroundColor(owner.activity.getResources().getColor(R.color.noteblue));
        owner.activity.noteTitleEditText
                .setBackgroundColor(owner.activity.getResources().getColor(R.color.noteblue));
        owner.activity.noteConstraint.setBackgroundColor(owner.activity.getResources().getColor(R.color.noteblue));

        NewNoteActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        owner.activity.noteColor = "blue";

        // Only Edit and NoEdit mode name a stored note; in Add mode the color lives only in
        // noteColor until something else saves it. The intent must carry the EditNotePermit extra
        // or this check throws.
        if (owner.activity.getIntent().getExtras().getString("EditNotePermit")
                .equals("Edit") ||
                owner.activity.getIntent().getExtras().getString("EditNotePermit")
                        .equals("NoEdit")){

            int noteID = Integer.valueOf(owner.activity.getIntent()
                    .getExtras().getString("EditNoteID"));

            ContentValues values = new ContentValues();
            values.put("Color", owner.activity.noteColor);

            owner.activity.notesDatabase.database
                    .update("Notes", values ,"ID = " + noteID + " ", null);

        }

    }
}
