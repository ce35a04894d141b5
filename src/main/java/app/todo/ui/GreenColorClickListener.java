/*
 * Recolors the note held by the shared NoteHolderBinder's owner to green, on screen, in the
 * adapter's note list and in the Notes table. The views, the NoteItem and the stored row all
 * receive the same color string, so what is shown and what is stored agree. The owner must have
 * been set by an earlier long press, since the constructor keeps nothing.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Applies the green color to the long-pressed note and stores it.
 */
public class GreenColorClickListener implements View.OnClickListener {

    public GreenColorClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
        final NoteLongPressListener noterHolder = ((NoteHolderBinder) NoteAdapter.viewHolderFactory).owner;
        noterHolder.rightLayout.setBackgroundDrawable(noterHolder.adapter.drawableFor("green"));
        noterHolder.leftLayout.setBackgroundColor(noterHolder.adapter.colorFor("green"));
        noterHolder.middleLayout.setBackgroundColor(noterHolder.adapter.colorFor("green"));
        noterHolder.dateView.setTextColor(noterHolder.adapter.edgeColorFor("green"));
        noterHolder.adapter.notes.get(noterHolder.position).color = "green";

        ContentValues values = new ContentValues();
        values.put("Color", "green");
        noterHolder.adapter.notes.get(noterHolder.position).color = "green";

        // updating row
        String selector = MessageHelper.startWhere("ID = ").append(noterHolder.idView.getText().toString()).append("").toString();
        // Updates the Notes row whose ID comes from the holder's id text, e.g. a shown id of 5
        // selects the row with ID 5.
        noterHolder.adapter.dbHelper.database.update("Notes", values, selector, null);
        noterHolder.adapter.mainActivity.onBackPressed();

        // Set last, after the back press, so the bottom sheet is left hidden.
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }
}
