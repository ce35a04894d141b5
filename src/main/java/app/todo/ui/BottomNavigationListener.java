package app.todo.ui;

import android.annotation.SuppressLint;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

/**
 * Switches between the notes and reminders screens from the bottom bar.
 */
public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
        public final MainActivity activity;

        public BottomNavigationListener(MainActivity _outer) {
            this.activity = _outer;
        }

        @Override
        @SuppressLint({"RestrictedApi"})
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_notes:
                    // 8 is View.GONE and 0 is View.VISIBLE; nothing changes unless notes are
                    // hidden.
                    if (MainActivity.notesRecycler.getVisibility() == 8) {
                        MainActivity.notesRecycler.setVisibility(0);
                        MainActivity.remindersRecycler.setVisibility(8);
                        this.activity.todoListToolbar.setVisibility(8);
                        this.activity.mainToolbar.setVisibility(0);
                        MainActivity.noteBackButton.setVisibility(0);
                        // Break, instead of return, so the shared empty-state and dim steps below
                        // run.
                        break;
                    } else {
                        return true;
                    }
                case R.id.action_reminders:
                    // Nothing changes unless the reminders view is hidden.
                    if (MainActivity.remindersRecycler.getVisibility() == 8) {
                        MainActivity.remindersRecycler.setVisibility(0);
                        MainActivity.notesRecycler.setVisibility(8);
                        this.activity.todoListToolbar.setVisibility(0);
                        this.activity.mainToolbar.setVisibility(8);
                        MainActivity.noteBackButton.setVisibility(8);
                        break;
                    } else {
                        return true;
                    }
                default:
                    return true;
            }
            // Runs only after an actual switch, so the empty state matches the screen now shown.
            MainActivity.updateEmptyState();
            MainActivity.dimView.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            // Always returns true, so the tapped item becomes selected.
            return true;
        }
    }
