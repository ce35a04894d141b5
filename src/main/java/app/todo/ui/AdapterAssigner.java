/*
 * Attaches MainActivity's static reminders adapter to its static reminders RecyclerView when run.
 */
package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

public final class AdapterAssigner implements Runnable {

    @Override
    public void run() {

        MainActivity.remindersRecycler.setAdapter(MainActivity.remindersAdapter);

    }
}
