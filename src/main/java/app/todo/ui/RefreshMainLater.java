/*
 * Runnable that only hides MainActivity's dim; its constructor argument is not stored.
 */
package app.todo.ui;

import talritix.hauwinh.discount.MainActivity;

public class RefreshMainLater implements Runnable {

    public RefreshMainLater(NoteActionController noteActionController){

    }

    @Override
    public void run() {

        MainActivity.hideDim();

    }
}
