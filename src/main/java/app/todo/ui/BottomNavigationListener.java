/*
 * Switches the main screen between the notes list and the reminders list when a bottom navigation
 * item is selected. The recyclers and the note back button are static fields of MainActivity,
 * while both toolbars belong to the activity instance passed in. Only a real switch updates the
 * empty state and resets the dim view to white. Reselecting the visible tab, or any other item,
 * returns true without changes, so the item stays selected.
 */
package app.todo.ui;

import android.annotation.SuppressLint;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
        /**
         * Owner of the toolbars toggled below and source of the resources for the dim colour.
         */
        public final MainActivity activity;

        public BottomNavigationListener(MainActivity _outer) {
            this.activity = _outer;
        }

        @Override
        @SuppressLint({"RestrictedApi"})
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_notes:
                    // Nothing changes unless notes are hidden.
                    if (MainActivity.notesRecycler.getVisibility() == View.GONE) {
                        MainActivity.notesRecycler.setVisibility(View.VISIBLE);
                        MainActivity.remindersRecycler.setVisibility(View.GONE);
                        this.activity.todoListToolbar.setVisibility(View.GONE);
                        this.activity.mainToolbar.setVisibility(View.VISIBLE);
                        MainActivity.noteBackButton.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        return true;
                    }
                case R.id.action_reminders:
                    if (MainActivity.remindersRecycler.getVisibility() == View.GONE) {
                        MainActivity.remindersRecycler.setVisibility(View.VISIBLE);
                        MainActivity.notesRecycler.setVisibility(View.GONE);
                        this.activity.todoListToolbar.setVisibility(View.VISIBLE);
                        this.activity.mainToolbar.setVisibility(View.GONE);
                        MainActivity.noteBackButton.setVisibility(View.GONE);
                        break;
                    } else {
                        return true;
                    }
                default:
                    return true;
            }
            // Reached only through the two breaks, that is, after an actual switch of lists.
            MainActivity.updateEmptyState();
            MainActivity.dimView.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            return true;
        }
    }
