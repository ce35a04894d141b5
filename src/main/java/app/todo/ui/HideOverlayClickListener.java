package app.todo.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import talritix.hauwinh.discount.MainActivity;

public class HideOverlayClickListener implements View.OnClickListener {

	public HideOverlayClickListener(MainActivity mainActivity) {
	}

	@Override
	public void onClick(View view) {

		MainActivity.hideDim();
		// Rebuild the action bar menu
		((Activity) MainActivity.appContext).getWindow().invalidatePanelMenu(
				Window.FEATURE_ACTION_BAR);
		// Reset the item foregrounds of the notes list
		if (MainActivity.notesRecycler.getVisibility() == View.VISIBLE) {

			// The handler is stored in MainActivity.pendingAction before the cast; a failed cast
			// or a null handler is swallowed, and the reset is skipped.
			try {
				MainActivity.pendingAction = NoteAdapter.noteScreen;
				((ForegroundResetter) MainActivity.pendingAction)
						.resetForegrounds();
			} catch (Exception e) {

			}
		}
		// Reset the item foregrounds of the todo lists

		if (MainActivity.remindersRecycler.getVisibility() == View.VISIBLE) {
			try {
				MainActivity.pendingReminderAction = TodoListAdapter.listener;

				((ForegroundResetter2) MainActivity.pendingReminderAction)
						.clearForegroundAlpha();
			} catch (Exception e) {

			}
		}
		MainActivity.toolbarCardView.getForeground().setAlpha(0);
	}

}
