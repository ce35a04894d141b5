/*
 * Recolors the note held by the shared NoteHolderBinder's owner to gray. It sets the left and
 * middle layout colors, the right layout drawable and the date text color from the adapter's gray
 * lookups, and stores gray on the in-memory NoteItem. It then writes Color = gray to the Notes
 * table. Finally it goes back and hides the main bottom sheet.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Applies the gray color to the long-pressed note and stores it.
 */
public class GrayColorClickListener implements View.OnClickListener {

    public GrayColorClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
        final NoteLongPressListener noterHolder = ((NoteHolderBinder) NoteAdapter.viewHolderFactory).owner;
        noterHolder.leftLayout.setBackgroundColor(noterHolder.adapter.colorFor("gray"));
        noterHolder.middleLayout.setBackgroundColor(noterHolder.adapter.colorFor("gray"));
        noterHolder.rightLayout.setBackgroundDrawable(noterHolder.adapter.drawableFor("gray"));
        noterHolder.dateView.setTextColor(noterHolder.adapter.edgeColorFor("gray"));
        noterHolder.adapter.notes.get(noterHolder.position).color = "gray";

        ContentValues values = new ContentValues();
        values.put("Color", "gray");

        // updating row
        String selector = MessageHelper.startWhere("ID = ").append(noterHolder.idView.getText().toString()).append("").toString();
        // The row is chosen by the holder's visible id text. The list entry was changed first, so
        // a failing update leaves the list showing gray.
        noterHolder.adapter.dbHelper.database.update("Notes", values, selector, null);

        noterHolder.adapter.mainActivity.onBackPressed();
        // Hidden only after the back press, so the sheet ends up hidden.
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }
}
