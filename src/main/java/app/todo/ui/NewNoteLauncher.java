/*
 * Runnable that starts NewNoteActivity from MainActivity's static activity in Add mode. In that
 * mode the color listeners skip the database write. The constructor argument is ignored.
 */
package app.todo.ui;

import android.content.Intent;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

public class NewNoteLauncher implements Runnable {

    public NewNoteLauncher(NavigationItemSelectedListener navigationItemSelectedListener){

    }

    @Override
    public void run() {

        Intent newNote = new Intent
                (MainActivity.appContext, NewNoteActivity.class);

        newNote.putExtra("EditNotePermit", "Add");

        MainActivity.activity.startActivity(newNote);

    }

}
