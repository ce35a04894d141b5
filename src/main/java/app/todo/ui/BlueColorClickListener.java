/*
 * Recolors the note held by the shared NoteHolderBinder's owner to blue. It repaints that holder's
 * right layout with the blue drawable, the date text with the blue edge color and the left and
 * middle layouts with the blue color, and sets the color on the in-memory NoteItem. It then writes
 * Color = blue to the Notes row chosen by the holder's id text, goes back and hides the main
 * bottom sheet. Nothing is taken from the constructor, so a long press must have set the binder's
 * owner before this click.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Applies the blue color to the long-pressed note and stores it.
 */
public class BlueColorClickListener implements View.OnClickListener {

    public BlueColorClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
        final NoteLongPressListener noterHolder = ((NoteHolderBinder) NoteAdapter.viewHolderFactory).owner;
        noterHolder.rightLayout.setBackgroundDrawable(noterHolder.adapter.drawableFor("blue"));
        noterHolder.dateView.setTextColor(noterHolder.adapter.edgeColorFor("blue"));
        noterHolder.leftLayout.setBackgroundColor(noterHolder.adapter.colorFor("blue"));
        noterHolder.middleLayout.setBackgroundColor(noterHolder.adapter.colorFor("blue"));
        noterHolder.adapter.notes.get(noterHolder.position).color = "blue";

        ContentValues values = new ContentValues();
        values.put("Color", "blue");
        noterHolder.adapter.notes.get(noterHolder.position).color = "blue";

        // updating row
        String selector = MessageHelper.startWhere("ID = ").append(noterHolder.idView.getText().toString()).append("").toString();
        // The selector is built from the id shown in the holder, so the row updated is the one
        // displayed, not one looked up by list position.
        noterHolder.adapter.dbHelper.database.update("Notes", values, selector, null);

        noterHolder.adapter.mainActivity.onBackPressed();
        // This runs after the back press, so the sheet ends hidden whatever that press did to it.
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }
}
