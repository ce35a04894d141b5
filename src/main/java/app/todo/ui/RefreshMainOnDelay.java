/*
 * Runnable that just calls MainActivity.hideDim; the constructor argument is ignored.
 */
package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

public class RefreshMainOnDelay implements Runnable {

    public RefreshMainOnDelay(OpenNoteListener openNoteListener){

    }

    @Override
    public void run() {

        MainActivity.hideDim();

    }
}
