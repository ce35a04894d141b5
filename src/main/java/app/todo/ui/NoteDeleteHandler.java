/*
 * Delete callback for a note chosen by a long press. It reaches the adapter, the selected position
 * and the note's id view through NoteActionController and its NoteLongPressListener.
 * clearHighlights removes the selection dimming from the notes and the toolbar. deleteNote removes
 * the note from the adapter's list and the Notes table, then clears the same dimming. Foreground
 * drawables are used on API 23 and up, where every View has one; older versions use the card
 * views' foreground instead.
 */
package app.todo.ui;

import android.os.Build;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

/**
 * Handles the DeleteCallback interface.
 * Defines actions to remove a note
 * from the database, and the RecyclerView.
 */
public class NoteDeleteHandler implements DeleteCallback {

    /** Used to access the RecyclerView's adapter. */
    public final NoteActionController owner;

    /** Constructor for NoteDeleteHandler */
    public NoteDeleteHandler(NoteActionController owner){

        this.owner = owner;

    }

    /** Clears the dimming from all notes. */
    public void clearHighlights(){

        MainActivity.addFab.setVisibility(View.VISIBLE);
        // The loop below skips the selected position, so that note is reset here first.
        owner.owner.adapter.foregroundLayouts[owner.owner.position].setAlpha(1.0f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            owner.owner.adapter.foregroundLayouts[owner.owner.position].getForeground().setAlpha(0);

        } else {

            owner.owner.adapter.cardViews[owner.owner.position].getForeground().setAlpha(0);

        }

        // Drawable alpha runs from 0 to 255. Setting 0 removes the 185 overlay that the long press
        // put on every other note. On API 23 and up, both the foreground and edge layouts carry
        // it.
        for (int i = 0; i < owner.owner.adapter.notes.size(); i++) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                if (i == owner.owner.position) {

                    continue;

                }

                owner.owner.adapter.foregroundLayouts[i].getForeground().setAlpha(0);

                owner.owner.adapter.edgeLayouts[i].getForeground().setAlpha(0);

            } else {

                if (i == owner.owner.position) {

                    continue;

                }

                owner.owner.adapter.cardViews[i].getForeground().setAlpha(0);

            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            // dimView's foreground is only used from API 23 on, so older versions clear just the
            // toolbar.
            MainActivity.toolbarCardView.getForeground().setAlpha(0);
            MainActivity.dimView.getForeground().setAlpha(0);

        } else {

            MainActivity.toolbarCardView.getForeground().setAlpha(0);

        }

    }

    /** Contains code to delete a note from theRecyclerView, and the database. */
    public void deleteNote() {

        // A position of -1, or one past the end, no longer maps to a list entry, so nothing is
        // done.
        if (owner.owner.position != -1 && owner.owner.position < owner.owner.adapter.notes.size()) {

            // Bring back the FAB to add notes
            MainActivity.addFab.setVisibility(View.VISIBLE);

            // Remove the item
            owner.owner.adapter.notes.remove(owner.owner.position);
            // Later notes shift down one index, and the range change asks for them to be rebound
            // from the removed position. For example, deleting index 2 of 5 leaves 4 notes and
            // requests a change from 2 with count 4.
            owner.owner.adapter.notifyItemRemoved(owner.owner.position);

            // Notify the changed range
            owner.owner.adapter.notifyItemRangeChanged(
                    owner.owner.position, owner.owner.adapter.notes.size());

            // Delete from the db
            owner.owner.adapter.dbHelper.database.delete("Notes", "ID" + " = "
                    + owner.owner.idView.getText().toString() + "", null);

            // Notify the adapter when few notes remain
            if (owner.owner.adapter.notes.size() < 3) {

                owner.owner.adapter.notifyDataSetChanged();

            }

            //  Hide the dim view
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                MainActivity.toolbarCardView.getForeground().setAlpha(0);
                MainActivity.dimView.getForeground().setAlpha(0);

            } else {

                MainActivity.toolbarCardView.getForeground().setAlpha(0);

            }

            // Clear foreground of the deleted note
            owner.owner.adapter.foregroundLayouts[owner.owner.position].setAlpha(1.0f);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                owner.owner.adapter.foregroundLayouts[owner.owner.position].getForeground().setAlpha(0);

            } else {

                owner.owner.adapter.cardViews[owner.owner.position].getForeground().setAlpha(0);

            }

            //clear remaining foregrounds
            for (int i = 0; i < owner.owner.adapter.notes.size(); i++) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                    if (i == owner.owner.position) {

                        continue;

                    }

                    owner.owner.adapter.foregroundLayouts[i].getForeground().setAlpha(0);

                    owner.owner.adapter.edgeLayouts[i].getForeground().setAlpha(0);

                } else {

                    // On older versions this loop does not skip the position, so the note that
                    // moved into it is cleared too.
                    owner.owner.adapter.cardViews[i].getForeground().setAlpha(0);

                }

            }

            // Runs last, so it sees the list after the removal.
            MainActivity.updateEmptyState();

        }

    }
}
