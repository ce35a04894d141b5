/*
 * Runnable that starts the Settings activity from MainActivity's static activity. Like the note
 * launcher, it puts EditNotePermit set to Add on the intent.
 */
package app.todo.ui;

import android.content.Intent;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.Settings;

public class SettingsLauncher implements Runnable {

    public SettingsLauncher(NavigationItemSelectedListener navigationItemSelectedListener){

    }

    @Override
    public void run() {

        Intent newNote = new Intent
                (MainActivity.appContext, Settings.class);

        newNote.putExtra("EditNotePermit", "Add");

        MainActivity.activity.startActivity(newNote);

    }

}
