package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Applies the orange color to the long-pressed note and stores it.
 */
public class OrangeColorClickListener implements View.OnClickListener {

    /**
     * The argument is unused; the target note comes from shared static state.
     */
    public OrangeColorClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
        final NoteLongPressListener noterHolder = ((NoteHolderBinder) NoteAdapter.viewHolderFactory).owner;
        // Colors and the in-memory note are updated before the database write.
        noterHolder.rightLayout.setBackgroundDrawable(noterHolder.adapter.drawableFor("orange"));
        noterHolder.dateView.setTextColor(noterHolder.adapter.edgeColorFor("orange"));
        noterHolder.adapter.notes.get(noterHolder.position).color = "orange";
        noterHolder.leftLayout.setBackgroundColor(noterHolder.adapter.colorFor("orange"));
        ContentValues values = new ContentValues();
        noterHolder.middleLayout.setBackgroundColor(noterHolder.adapter.colorFor("orange"));
        values.put("Color", "orange");
        noterHolder.adapter.notes.get(noterHolder.position).color = "orange";

        // updating row
        String selector = MessageHelper.startWhere("ID = ").append(noterHolder.idView.getText().toString()).append("").toString();
        // The database is written before the back press and the sheet hide.
        noterHolder.adapter.dbHelper.database.update("Notes", values, selector, null);
        noterHolder.adapter.mainActivity.onBackPressed();

        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }
}
