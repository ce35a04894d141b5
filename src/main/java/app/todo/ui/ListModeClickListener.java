/*
 * Switches the notes list from a multi-column layout to one column. It saves the choice as
 * Grid=false in APPState and reattaches the recycler's layout manager and adapter. It does nothing
 * when the span count is already 1.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ListModeClickListener implements View.OnClickListener {

    public ListModeClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.staggeredLayoutManager.getSpanCount() != 1) {
            MainActivity.hideDim();
            // With exactly one APPState row, that row is updated in place. Otherwise a row is
            // inserted, e.g. on first use with an empty table.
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
            // Uses a spacing of 0 for the single-column look. Each switch adds one more decoration
            // rather than replacing an existing one.
            SpacingItemDecoration decoration = new SpacingItemDecoration(0);
            MainActivity.notesRecycler.addItemDecoration(decoration);
            MainActivity.staggeredLayoutManager.setSpanCount(1);
            MainActivity.notesRecycler.setLayoutManager(MainActivity.staggeredLayoutManager);
            MainActivity.notesRecycler.setAdapter(MainActivity.notesAdapter);
            MainActivity.itemControlMenu.setVisibility(View.GONE);
        }
    }
}
