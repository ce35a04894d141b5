/*
 * Draws a divider drawable under each child currently attached to a RecyclerView. Each divider
 * spans the width inside the parent's left and right padding.
 */
package app.todo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import talritix.example.discount.R;

public class DividerDecoration extends RecyclerView.ItemDecoration

{
    public Drawable divider;

    public DividerDecoration(Context context)
    {
        divider = context.getResources().getDrawable(R.drawable.divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only children currently laid out are counted, so dividers are drawn for visible rows
        // only.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height, e.g. bottom 300, margin 8 and height 2 give 308 to 310.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
