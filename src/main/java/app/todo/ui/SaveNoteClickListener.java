package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

/**
 * Clears the current todo list selection and the foreground highlights.
 */
public class SaveNoteClickListener implements View.OnClickListener {


    public SaveNoteClickListener(MainActivity mainActivity) {


    }

    @Override
    public void onClick(View v) {


        ((TodoDialogs) TodoListAdapter.sharedHelper).clearSelection();

        try {
            MainActivity.pendingReminderAction = TodoListAdapter.listener;
        } catch (Exception e) {
            return;
        }
        // The cast sits outside any try, so a listener of another type throws ClassCastException
        // out of the click. A null listener only fails inside the try below, where the exception
        // is ignored.
        ForegroundResetter2 resetter = (ForegroundResetter2) MainActivity.pendingReminderAction;
        try {
            resetter.clearForegroundAlpha();
        } catch (Exception e) {

        }

    }
}
