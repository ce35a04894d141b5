package app.todo.ui;

import android.content.ContentValues;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Applies the pink color to the long-pressed note and stores it.
 */
public class PinkColorClickListener implements View.OnClickListener {

    /**
     * The argument is unused; the note comes from the static owner.
     */
    public PinkColorClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
        final NoteLongPressListener noterHolder = ((NoteHolderBinder) NoteAdapter.viewHolderFactory).owner;
        // Views and the in-memory color are updated before the database write.
        noterHolder.rightLayout.setBackgroundDrawable(noterHolder.adapter.drawableFor("pink"));
        noterHolder.dateView.setTextColor(noterHolder.adapter.edgeColorFor("pink"));
        noterHolder.adapter.notes.get(noterHolder.position).color = "pink";
        noterHolder.leftLayout.setBackgroundColor(noterHolder.adapter.colorFor("pink"));
        noterHolder.middleLayout.setBackgroundColor(noterHolder.adapter.colorFor("pink"));
        ContentValues values = new ContentValues();
        values.put("Color", "pink");
        noterHolder.adapter.notes.get(noterHolder.position).color = "pink";

        // updating row
        String selector = MessageHelper.startWhere("ID = ").append(noterHolder.idView.getText().toString()).append("").toString();
        // Null selection arguments mean the selector string is used as written.
        noterHolder.adapter.dbHelper.database.update("Notes", values, selector, null);

        // The back press happens before the sheet is hidden.
        noterHolder.adapter.mainActivity.onBackPressed();
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }
}
