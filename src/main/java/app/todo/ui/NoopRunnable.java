/*
 * A Runnable whose run method has an empty body.
 */
package app.todo.ui;

import talritix.hauwinh.discount.ToDoActivity;

public class NoopRunnable implements Runnable {
 
  public NoopRunnable(ToDoActivity todoActivity) {}
  
  @Override
  public void run() {}
}
