/*
 * Starts NewNoteActivity with the extra EditNotePermit set to Add, the same request the main add
 * button sends while notes are showing. The owning activity is not stored.
 */
package app.todo.ui;

import android.content.Intent;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

public class OpenNewNoteListener
        implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MainActivity.appContext, NewNoteActivity.class);
        intent.putExtra("EditNotePermit", "Add");
        MainActivity.activity.startActivity(intent);
    }

    public OpenNewNoteListener(MainActivity owner) {
        super();
    }
}
