package app.todo.ui;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import talritix.hauwinh.discount.MainActivity;

/**
 * Puts a note into selection mode on a long press
 * and shows the note actions.
 */
public class NoteLongPressListener implements View.OnLongClickListener {

    /** Used to access the RecyclerView's adapter. */
    public final NoteAdapter adapter;

    /** The unique id of this note. */
    public final TextView idView;

    public final LinearLayout leftLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout rightLayout;
    public final TextView dateView;

    /** Constructor for NoteLongPressListener */
    public NoteLongPressListener(NoteAdapter noteAdapter, int position,
                                 TextView idView, LinearLayout leftLayout,
                                 LinearLayout rightLayout,
                                 LinearLayout middleLayout, TextView dateView){

        this.adapter = noteAdapter;

        // Position is fixed at construction and can go stale once the list changes. deleteNote
        // checks it against the list size.
        this.position = position;

        this.idView = idView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.middleLayout = middleLayout;

        this.dateView = dateView;

    }

    /** Selected note's position in the RecyclerView. */
    public final int position;

    @Override
    public boolean onLongClick(View data) {

        //  Hide the FAB menu
        MainActivity.hideFabMenuNoAnim();
        // The pressed note is made fully visible on both API paths before the others are dimmed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            adapter.foregroundLayouts[position].setAlpha(1.0f);

            adapter.foregroundLayouts[position].getForeground().setAlpha(0);

        } else {

            adapter.foregroundLayouts[position].setAlpha(1.0f);

            adapter.cardViews[position].getForeground().setAlpha(0);

        }

        //  Dim the remaining notes
        for (int i = 0; i < adapter.notes.size(); i++) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                if (i == position) {

                    continue;

                }

                // An alpha of 185 out of 255 dims the other notes to about 73 percent overlay.
                adapter.foregroundLayouts[i].getForeground().setAlpha(185);

                adapter.edgeLayouts[i].getForeground().setAlpha(185);

            } else {

                if (i == position) {

                    continue;

                }

                adapter.cardViews[i].getForeground().setAlpha(185);

            }

        }

        // Set the adapter's screen callback
        adapter.noteScreen = new ForegroundResetter(this);

        SharedViews.snackbar.dismiss();

        // Displays the actionMenu
        MainActivity.itemControlMenu.setVisibility(View.VISIBLE);
        MainActivity.colorGrid.setVisibility(View.GONE);
        MainActivity.itemReminderMenu.setVisibility(View.GONE);

        // The dim is shown after the menus switch, so the action menu sits above it.
        MainActivity.showDim();

        // Set the note action handler
        adapter.actionController = new NoteActionController(this);

        // Set the view holder callback
        adapter.viewHolderFactory = new NoteHolderBinder(this);

        // Consume the long click
        return true;

    }
}
