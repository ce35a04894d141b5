package app.todo.ui;

import android.widget.ProgressBar;

import talritix.hauwinh.discount.MainActivity;

public class ProgressStarter implements Runnable {

    public final TodoListAdapter owner;
    public final ProgressBar bar;
    public final int index;

    public ProgressStarter(TodoListAdapter todoListAdapter, ProgressBar progressBarOne, int index){

        this.owner = todoListAdapter;
        this.bar = progressBarOne;
        this.index = index;

    }

    @Override
    public void run() {

        // The dim is cleared before the bar animates.
        MainActivity.hideDim();

        // Initialize and start progressbar
        ProgressAnimation animation = new ProgressAnimation(bar, owner.todoLists.get(index).oldProgress ,
                owner.todoLists.get(index).progress);

        // Progress runs from the checked count to the total count over 500 ms.
        animation.setDuration(500);
        bar.startAnimation(animation);

    }
}
