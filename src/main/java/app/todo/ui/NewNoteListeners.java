/*
 * Click handler that opens the note editor's color bottom sheet. It sets the peek height to 90 dp
 * converted to pixels, collapses the sheet so that strip shows, and hides the control and reminder
 * menus. It then gives six buttons new listeners, each holding this object so it can reach the
 * activity.
 */
package app.todo.ui;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.NewNoteActivity;

public class NewNoteListeners implements View.OnClickListener {

    public final NewNoteActivity activity;

    public NewNoteListeners(NewNoteActivity newNoteActivity){

        activity = newNoteActivity;

    }

    @Override
    public void onClick(View view) {

        // Reveal the BottomSheet
        NewNoteActivity.bottomSheetBehavior.setPeekHeight((int) MainActivity
                .dpToPx(90.0f, activity.getBaseContext()));

        NewNoteActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        activity.controlMenu.setVisibility(View.GONE);
        activity.reminderMenu.setVisibility(View.GONE);

        // Button names and listeners differ: warning gets the orange listener, yellow gets purple
        // and red gets pink. Each click replaces the listeners set by the last one.
        activity.warningButton.setOnClickListener(new NoteOrangeClickListener(this));
        activity.greenButton.setOnClickListener(new NoteGreenClickListener(this));
        activity.yellowButton.setOnClickListener(new NotePurpleClickListener(this));

        activity.orangeButton.setOnClickListener(new ColorOrangeListener(this));
        activity.blueButton.setOnClickListener(new ColorBlueListener(this));
        activity.redButton.setOnClickListener(new ColorPinkListener(this));

    }

}
