/*
 * Ignores every click and keeps nothing from the activity passed to its constructor.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class EmptyClickListener implements View.OnClickListener {

	public EmptyClickListener(MainActivity mainActivity) {
	}

	@Override
	public void onClick(View v) {
	}

}
