/*
 * Runnable whose only action is hiding MainActivity's dim; the argument passed in is unused.
 */
package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

public class RefreshMainOnTap implements Runnable {

    public RefreshMainOnTap(OpenNoteTapListener openNoteTapListener){

    }

    @Override
    public void run() {

        MainActivity.hideDim();

    }
}
