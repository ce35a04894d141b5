package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Applies the purple color to the long-pressed note and stores it.
 */
public class PurpleColorClickListener implements View.OnClickListener {

    /**
     * The argument is unused; the note comes from the shared static owner.
     */
    public PurpleColorClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {

        NoteLongPressListener noterHolder = ((NoteHolderBinder) NoteAdapter.viewHolderFactory).owner;
        // Recolors all views first, then updates the stored color and database.
        noterHolder.rightLayout.setBackgroundDrawable(noterHolder.adapter.drawableFor("purple"));
        noterHolder.dateView.setTextColor(noterHolder.adapter.edgeColorFor("purple"));
        noterHolder.leftLayout.setBackgroundColor(noterHolder.adapter.colorFor("purple"));
        noterHolder.middleLayout.setBackgroundColor(noterHolder.adapter.colorFor("purple"));
        noterHolder.adapter.notes.get(noterHolder.position).color = "purple";

        ContentValues values = new ContentValues();
        values.put("Color", "purple");
        noterHolder.adapter.notes.get(noterHolder.position).color = "purple";

        // updating row
        String selector = MessageHelper.startWhere("ID = ").append(noterHolder.idView.getText().toString()).append("").toString();
        // Null selection arguments mean the selector is used as written.
        noterHolder.adapter.dbHelper.database.update("Notes", values, selector, null);

        // The back press runs before the bottom sheet is hidden.
        noterHolder.adapter.mainActivity.onBackPressed();
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }
}
