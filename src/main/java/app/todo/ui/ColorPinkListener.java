/*
 * Click handler for the swatch that applies the notepink color resource to the note editor's
 * content field, title field and layout. It sets noteColor to "pink" and hides the bottom sheet.
 * For a note opened from storage it also copies the color to the note's row in the Notes table,
 * keyed by the EditNoteID extra.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.NewNoteActivity;

public class ColorPinkListener implements View.OnClickListener {

    public final NewNoteListeners owner;

    public ColorPinkListener(NewNoteListeners newNoteListeners){

        this.owner = newNoteListeners;

    }

    @Override
    public void onClick(View view) {

        owner.activity.noteContentEditText
                .setBackgroundColor(owner.activity.getResources().getColor (R.color.notepink));

        owner.activity.noteTitleEditText
                .setBackgroundColor(owner.activity.getResources().getColor (R.color.notepink));

        owner.activity.noteConstraint.setBackgroundColor
                (owner.activity.getResources().getColor (R.color.notepink));

        owner.activity.noteColor = "pink";

        NewNoteActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The two modes that reach a stored note trigger the database write; Add mode leaves it to
        // the activity's noteColor field. A missing EditNotePermit extra makes this check throw.
        if (owner.activity.getIntent().getExtras().getString("EditNotePermit")
                .equals("Edit") || owner.activity.getIntent().getExtras()
                .getString("EditNotePermit").equals("NoEdit")){

            int noteID = Integer.valueOf(owner.activity.getIntent().getExtras()
                    .getString("EditNoteID"));

            ContentValues values = new ContentValues();
            values.put("Color", owner.activity.noteColor);

            owner.activity.notesDatabase.database.update
                    ("Notes", values ,"ID = " + noteID + " ", null);

        }
    }
}
