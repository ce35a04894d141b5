/*
 * Toggles the notes list between one column and two, deciding by the span count of the shared
 * MainActivity.staggeredLayoutManager and saving the choice as the Grid flag in APPState. Each
 * click first checks getInterstitialAd(activity).a(), calls a.c() when it is true, logs, and
 * attaches an InterstitialCallback for this listener. Both branches press back when the bottom
 * sheet is collapsed, hide the dim, write the flag, reload notes and swap the layout manager.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class GridToggleClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public GridToggleClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// The log line below runs on every click; only its tag changes, to TAGGG when a() returned
		// true.
		String TAG = "TAG";
		if (MainActivity.getInterstitialAd(activity).a()) {
			MainActivity.getInterstitialAd(activity).a.c();
			TAG = "TAGGG";
		}
		Log.e(TAG, "The interstitial wasn't loaded yet.");
		MainActivity.getInterstitialAd(activity)
				.a(new InterstitialCallback(GridToggleClickListener.this));
		// Any span count other than 1 means a multi-column layout, so this branch switches to one
		// column.
		if (MainActivity.staggeredLayoutManager.getSpanCount() != 1) {
			if (MainActivity.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
				activity.onBackPressed();
			}
			MainActivity.gridButton.setVisibility(View.VISIBLE);
			MainActivity.listTypeButton.setVisibility(View.GONE);
			MainActivity.hideDim();
			// With exactly one APPState row, that row is updated; with none, or with more than
			// one, another row is inserted.
			if ((MainActivity.dbHelper.query(null,
					"select * from APPState", null, null)).getCount() == 1) {
				ContentValues cv = new ContentValues();
				cv.put("Grid", false);
				MainActivity.dbHelper.database.update("APPState", cv, null,
						null);
			} else {
				ContentValues cv = new ContentValues();
				cv.put("Grid", false);
				MainActivity.dbHelper.database.insert("APPState", "", cv);
			}
			MainActivity.loadNotes();
			MainActivity.notesRecycler
					.addItemDecoration(new SpacingItemDecoration(0));
			// Setting span 1 on the shared manager makes the next click take the grid branch.
			MainActivity.staggeredLayoutManager.setSpanCount(1);
			MainActivity.notesRecycler.setLayoutManager(MainActivity.staggeredLayoutManager);
			MainActivity.itemControlMenu.setVisibility(View.GONE);

		}

		else if (MainActivity.staggeredLayoutManager.getSpanCount() != 2) {
			// This branch is reached only when the span count is 1, so its condition always holds.
			if (MainActivity.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
				activity.onBackPressed();
			}
			MainActivity.hideDim();
			if ((MainActivity.dbHelper.query(null,
					"select * from APPState", null, null)).getCount() == 1) {
				ContentValues cv = new ContentValues();
				cv.put("Grid", true);
				MainActivity.dbHelper.database.update("APPState", cv, null,
						null);
			} else {
				ContentValues cv = new ContentValues();
				cv.put("Grid", true);

				MainActivity.dbHelper.database.insert("APPState", "", cv);
			}
			// If FirstRun has any rows, a plain two-column grid is used; otherwise a staggered
			// grid is used, and it also replaces the shared manager.
			if ((MainActivity.dbHelper.query(null,
					"Select * from FirstRun", null, null)).getCount() > 0) {
				GridLayoutManager gridLayoutManager = new GridLayoutManager(
						MainActivity.appContext, 2);
				MainActivity.loadNotes();
				gridLayoutManager
						.setSpanCount(2);
				// The spacing of 5 is added only while fewer than two decorations exist. For
				// example, with one already present it makes two, and later clicks add none.
				if (MainActivity.notesRecycler
						.getItemDecorationCount() < 2) {
					SpacingItemDecoration ss = new SpacingItemDecoration(
							5);
					MainActivity.notesRecycler.addItemDecoration(ss);
				}
				MainActivity.notesRecycler
						.setLayoutManager(gridLayoutManager);
				// The shared manager reports the two columns, so the next click goes back to the list.
				MainActivity.staggeredLayoutManager.setSpanCount(2);
				MainActivity.itemControlMenu.setVisibility(View.VISIBLE);
			} else {
				StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
						2, StaggeredGridLayoutManager.VERTICAL);
				MainActivity.loadNotes();
				staggeredGridLayoutManager
						.setSpanCount(2);
				if (MainActivity.notesRecycler
						.getItemDecorationCount() < 2) {
					SpacingItemDecoration ss = new SpacingItemDecoration(
							5);
					MainActivity.notesRecycler.addItemDecoration(ss);
				}
				MainActivity.notesRecycler
						.setLayoutManager(staggeredGridLayoutManager);
				MainActivity.itemControlMenu.setVisibility(View.VISIBLE);
				// Storing the new manager lets the next click read span 2 and switch back to one
				// column.
				MainActivity.staggeredLayoutManager = staggeredGridLayoutManager;

			}
		}

	}

}
