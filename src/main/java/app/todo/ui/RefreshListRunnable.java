/*
 * Runnable whose only work is calling MainActivity.hideDim when it runs.
 */
package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

public class RefreshListRunnable implements Runnable {
        public RefreshListRunnable(TodoDialogs _outer) {
        }

        @Override
        public void run() {
            MainActivity.hideDim();
        }
    }
