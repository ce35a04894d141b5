/*
 * Runnable that, when run, sets MainActivity.remindersAdapter as the adapter of
 * MainActivity.remindersRecycler.
 */
package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

public class SetAdapterTask implements Runnable {
  public SetAdapterTask(MainActivity mainActivity) {}
  
  @Override
  public void run() {
    MainActivity.remindersRecycler.setAdapter(MainActivity.remindersAdapter);
  }
}
