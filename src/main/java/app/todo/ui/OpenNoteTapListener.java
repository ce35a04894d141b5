/*
 * Handles a tap on a note card. With the main bottom sheet collapsed, the tap is passed to the
 * activity's back handling. Otherwise it posts RefreshMainOnTap to hide the dim 55 ms later and
 * reads Title, Content and Color for the id in idView. It then opens NewNoteActivity read-only
 * with the NoEdit permit and those values as extras.
 */
package app.todo.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.TextView;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

public class OpenNoteTapListener implements View.OnClickListener {

    public final NoteAdapter adapter;
    public final TextView idView;

    public OpenNoteTapListener(NoteAdapter adapter, TextView idView){

        this.adapter = adapter;
        this.idView = idView;

    }

    @Override
    public void onClick(View view) {

        // Any visible snackbar is dismissed first, in both branches.
        SharedViews.snackbar.dismiss();

        if (MainActivity.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

            adapter.mainActivity.onBackPressed();

        } else {

            // Hide the main dim after a short delay
            new Handler().postDelayed(new RefreshMainOnTap(this), 55);

            // Open NewNoteActivity
            Intent editNote = new Intent(MainActivity.appContext, NewNoteActivity.class);

            // Query note using unique id of this note
            adapter.orderedCursor.close();
            // The old cursor is closed above, then the adapter's orderedCursor is replaced by this
            // query. Any later use of it sees only this one row.
            adapter.orderedCursor = adapter.dbHelper.
                    query(null, "Select * From" + " " + "Notes" + " " + "Where" + " "
                            + "ID = " + idView.
                            getText().toString() + " " + "", null, "Title");

            // Get note's title, content, and color
            adapter.orderedCursor.moveToFirst();
            // A row is needed: with no match for the ID, the cursor has no first row and getString
            // throws.
            String EditNoteTitle = adapter.orderedCursor.getString(adapter.orderedCursor.
                    getColumnIndex("Title"));
            String EditNoteContent = adapter.orderedCursor.getString
                    (adapter.orderedCursor.getColumnIndex("Content"));
            String EditNoteColor = adapter.orderedCursor.getString
                    (adapter.orderedCursor.getColumnIndex("Color"));

            // Package data into Intent
            editNote.putExtra("EditNoteID", String.valueOf(idView.getText().toString()));

            // Open NewNoteActivity in view mode
            editNote.putExtra("EditNotePermit", "NoEdit");
            editNote.putExtra("EditNoteContent", EditNoteContent);
            editNote.putExtra("EditNoteTitle", EditNoteTitle);
            editNote.putExtra("EditNoteColor", EditNoteColor);

            // Start the activity
            MainActivity.activity.startActivity(editNote);

        }

    }

}
