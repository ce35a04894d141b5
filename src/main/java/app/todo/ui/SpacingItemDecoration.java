/*
 * Pads each RecyclerView item by half the spacing on the left and right and the full spacing on
 * top; a spacing of 16 gives 8, 8 and 16.
 */
package app.todo.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing/2; outRect.top = spacing; outRect.left=spacing/2;
    }
}
