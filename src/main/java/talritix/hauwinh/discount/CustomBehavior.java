/*
 * A bottom-sheet behavior that ignores every user gesture. Each nested-scroll and touch callback
 * is overridden to return false or do nothing, so the base class never drags, flings or intercepts
 * touches, and the sheet moves only when its state is set in code.
 */
package talritix.hauwinh.discount;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomBehavior<V extends View> extends BottomSheetBehavior<V> {
    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        return;
    }

    /**
     * Returning false here means the coordinator never hands this behavior the later pre-scroll or
     * stop calls for that scroll.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        return;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V child, MotionEvent event) {
        return false;
    }

    public CustomBehavior() {
    }

    /**
     * This constructor lets a layout XML attribute name the behavior, and passing attrs to the
     * base keeps sheet attributes such as peek height.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
