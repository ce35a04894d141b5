package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

/**
 * Triggers the back press of the activity that shows the long-pressed todo list.
 */
public class BackPressClickListener implements View.OnClickListener {


    /**
     * The activity argument is unused; the owner is found through static adapter state.
     */
    public BackPressClickListener(MainActivity mainActivity) {

    }

    @Override
    public void onClick(View v) {
        // Needs a prior long press to have set longClickOwner; before that this throws
        // NullPointerException.
        CardLongClickListener longClickOwner = ((TodoDialogs) TodoListAdapter.sharedHelper).longClickOwner;
        longClickOwner.adapter.activity.onBackPressed();
    }
}
