package app.todo.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

/**
 * Handles the NoteStore interface
 * for a note in selection mode.
 */
public class NoteActionController implements NoteStore {

    /** Used to access the RecyclerView's adapter. */
    public final NoteLongPressListener owner;

    /** Constructor for NoteActionController */
    public NoteActionController(NoteLongPressListener owner){

        // owner supplies the adapter, position and idView of the long-pressed note.
        this.owner = owner;

    }

    /** Displays the default note actions */
    public void showDefaultActions(){

        // Going back to default swaps the item menus out for the colour grid.
        MainActivity.itemControlMenu.setVisibility(View.GONE);
        MainActivity.itemReminderMenu.setVisibility(View.GONE);
        MainActivity.colorGrid.setVisibility(View.VISIBLE);

    }

    /** Shows the action bar for the selected note */
    public void showUndoBar(){

        // Hide the BottomSheet
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Snackbar initialization
        owner.adapter.snackbarController
                .showActionBar(owner.adapter.context, MainActivity.dimFrame,
                        new NoteDeleteHandler(this));

    }

    /** Opens an existing note for viewing or editing */
    public void openNoteForEdit(){

        // Hide the main dim after a short delay
        new Handler().postDelayed(new RefreshMainLater
                (this), 55);

        // Open NewNoteActivity
        Intent editNote = new Intent(MainActivity.appContext,
                NewNoteActivity.class);

        // Query note using unique id of this note
        owner.adapter.orderedCursor.close();
        owner.adapter.orderedCursor = owner.adapter.dbHelper.
                query(null, "Select * From" + " " + "Notes" + " " + "Where"
                        + " " + "ID = " + owner.idView.getText().
                        toString() + " " + "", null, "Title");

        // Get note's title, content, and color
        owner.adapter.orderedCursor.moveToFirst();
        // moveToFirst assumes the ID matched a row. On an empty cursor these reads throw.
        String EditNoteTitle = owner.adapter.orderedCursor.getString(
                owner.adapter.orderedCursor.getColumnIndex("Title"));
        String EditNoteContent = owner.adapter.orderedCursor.getString
                (owner.adapter.orderedCursor.getColumnIndex("Content"));
        String EditNoteColor = owner.adapter.orderedCursor.getString
                (owner.adapter.orderedCursor.getColumnIndex("Color"));

        // Package data into Intent
        editNote.putExtra("EditNoteID", String.valueOf
                (owner.idView.getText().toString()));

        // Open NewNoteActivity in edit mode
        editNote.putExtra("EditNotePermit", "Edit");
        // "Edit" mode lets the colour listeners write changes back to the row with this ID.
        editNote.putExtra("EditNoteContent", EditNoteContent);
        editNote.putExtra("EditNoteTitle", EditNoteTitle);
        editNote.putExtra("EditNoteColor", EditNoteColor);

        // Start the activity
        MainActivity.activity.startActivity(editNote);

    }
}
