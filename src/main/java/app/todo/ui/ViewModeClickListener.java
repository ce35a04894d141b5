/*
 * Toggles the notes recycler between one column and two columns.
 * MainActivity.staggeredLayoutManager's span count serves as the shared record of the current
 * mode: any value other than 1 switches to a single column, while 1 switches to two. Each switch
 * saves the choice as the Grid flag in APPState and closes a collapsed bottom sheet first. It also
 * shows listTypeButton in place of gridButton, reloads the notes and attaches a layout manager.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ViewModeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ViewModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.staggeredLayoutManager.getSpanCount() != 1) {
            // A collapsed sheet makes the back press close the bottom sheet before the layout
            // changes.
            if (MainActivity.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.onBackPressed();
            }
            MainActivity.gridButton.setVisibility(View.GONE);
            MainActivity.listTypeButton.setVisibility(View.VISIBLE);
            MainActivity.hideDim();
            // Updates the APPState row if exactly one exists. Otherwise it inserts a row, e.g. on
            // first use with an empty table.
            if (MainActivity.dbHelper.query(null, "select * from APPState", null, null).getCount() == 1) {
                ContentValues values = new ContentValues();
                values.put("Grid", false);
                MainActivity.dbHelper.database.update("APPState", values, null, null);
            } else {
                ContentValues values = new ContentValues();
                values.put("Grid", false);
                MainActivity.dbHelper.database.insert("APPState", "", values);
            }
            MainActivity.loadNotes();
            // Unlike the two-column path, no decoration count check is made here, so each switch
            // to one column adds another zero-spacing decoration.
            SpacingItemDecoration decoration = new SpacingItemDecoration(0);
            MainActivity.notesRecycler.addItemDecoration(decoration);
            MainActivity.staggeredLayoutManager.setSpanCount(1);
            MainActivity.notesRecycler.setLayoutManager(MainActivity.staggeredLayoutManager);
            MainActivity.itemControlMenu.setVisibility(View.GONE);
        } else {
            // Reached only when the span count is 1, so this test is always true here.
            if (MainActivity.staggeredLayoutManager.getSpanCount() !=2) {
                if (MainActivity.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    activity.onBackPressed();
                }
                MainActivity.gridButton.setVisibility(View.GONE);
                MainActivity.listTypeButton.setVisibility(View.VISIBLE);
                MainActivity.hideDim();
                if (MainActivity.dbHelper.query(null, "select * from APPState", null, null).getCount() == 1) {
                    ContentValues values2 = new ContentValues();
                    values2.put("Grid", true);
                    MainActivity.dbHelper.database.update("APPState", values2, null, null);
                } else {
                    ContentValues values2 = new ContentValues();
                    values2.put("Grid", true);
                    MainActivity.dbHelper.database.insert("APPState", "", values2);
                }
                // With any FirstRun row, the notes use a plain GridLayoutManager. Otherwise they
                // use a StaggeredGridLayoutManager.
                if (MainActivity.dbHelper.query(null, "Select * from FirstRun", null, null).getCount() > 0) {
                    GridLayoutManager gridLayoutManagerField = new GridLayoutManager(MainActivity.appContext, 2);
                    MainActivity.loadNotes();
                    gridLayoutManagerField.setSpanCount(2);
                    // A spacing-5 decoration is added only while fewer than two decorations exist.
                    // For example, with one decoration present a second is added, and with two
                    // none is.
                    if (MainActivity.notesRecycler.getItemDecorationCount() < 2) {
                        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(5);
                        MainActivity.notesRecycler.addItemDecoration(spacingItemDecoration);
                    }
                    MainActivity.notesRecycler.setLayoutManager(gridLayoutManagerField);
                    // The shared staggered manager is not attached in this branch. Its span count
                    // is still set to 2 so the next click reads 2 and switches back to one column.
                    MainActivity.staggeredLayoutManager.setSpanCount(2);
                    MainActivity.itemControlMenu.setVisibility(View.VISIBLE);
                } else {
                    // The arguments are 2 columns and orientation 1, which is
                    // StaggeredGridLayoutManager.VERTICAL.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                    MainActivity.loadNotes();
                    staggeredGridLayoutManager.setSpanCount(2);
                    if (MainActivity.notesRecycler.getItemDecorationCount() < 2) {
                        SpacingItemDecoration spacingItemDecoration1 = new SpacingItemDecoration(5);
                        MainActivity.notesRecycler.addItemDecoration(spacingItemDecoration1);
                    }
                    MainActivity.notesRecycler.setLayoutManager(staggeredGridLayoutManager);
                    MainActivity.itemControlMenu.setVisibility(View.VISIBLE);
                    // Storing the new manager makes its span count of 2 the mode record read on
                    // the next click.
                    MainActivity.staggeredLayoutManager = staggeredGridLayoutManager;
                }
            }
        }
    }
}
