package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

/**
 * Removes the main screen's dim overlay when run; the constructor argument is not kept.
 */
public class ResetMainRunnable implements Runnable
{
    public ResetMainRunnable(TodoDialogs todoDialogs) {
    }

    @Override
    public void run()
    {
        MainActivity.hideDim();
    }

}
