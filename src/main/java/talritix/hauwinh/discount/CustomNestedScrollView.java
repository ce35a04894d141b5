/*
 * A NestedScrollView whose scrolling can be switched off at run time through a public flag. While
 * the flag is false, both touch entry points return false, so touches are neither taken from
 * children nor used to scroll.
 */
package talritix.hauwinh.discount;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomNestedScrollView extends NestedScrollView {

    // When false, all touch events are ignored.
    public boolean enableScrolling = true;

    public CustomNestedScrollView(Context context) {
        super(context, null, 0);
    }


    public CustomNestedScrollView(Context context, AttributeSet attrs){
        super(context, attrs, 0);
    }
    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {

        this.enableScrolling = enableScrolling;
    }

    // The parent view's drag detection, skipped entirely while scrolling is disabled.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    /**
     * Returning false on ACTION_DOWN stops the framework from sending the rest of that gesture
     * here, so turning the flag back on mid-gesture only takes effect with the next touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

}
