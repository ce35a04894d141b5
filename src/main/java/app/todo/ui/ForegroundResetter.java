/*
 * Clears the highlight overlays of the note list around the long-pressed holder, using that
 * holder's position and the view arrays on its adapter. On API 23 and up it zeroes the foreground
 * alpha of the toolbar card, the note foreground layouts and their edge layouts. Below that it
 * zeroes the toolbar card and the card views instead.
 */
package app.todo.ui;

import android.os.Build;

import talritix.hauwinh.discount.MainActivity;

/**
 * Resets the foreground highlights of the toolbar card and the note cards.
 */
public class ForegroundResetter implements NoteScreenState {
    public final NoteLongPressListener holder;

    public ForegroundResetter(NoteLongPressListener noteLongPressListener) {
        holder = noteLongPressListener;
    }

    // Hides the foregrounds on the toolbar card and the note cards
    @Override
    public void resetForegrounds() {
        // The pressed note's layout is made fully opaque, while only its overlay is cleared.
        holder.adapter.foregroundLayouts[holder.position].setAlpha(1.0f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MainActivity.toolbarCardView.getForeground().setAlpha(0);

            holder.adapter.foregroundLayouts[holder.position].getForeground().setAlpha(0);

        } else {
            MainActivity.toolbarCardView.getForeground().setAlpha(0);
            holder.adapter.cardViews[holder.position].getForeground().setAlpha(0);
        }
        // The loop runs to notes.size(), so each view array it indexes needs at least that many
        // entries.
        for (int x = 0; x < holder.adapter.notes.size(); x++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The pressed position was already cleared above and is skipped here, so its edge
                // layout keeps its foreground.
                if (!(x == holder.position)) {
                    holder.adapter.foregroundLayouts[x].getForeground().setAlpha(0);
                    holder.adapter.edgeLayouts[x].getForeground().setAlpha(0);
                }
            } else {

                holder.adapter.cardViews[x].getForeground().setAlpha(0);
            }
        }
    }
}
