package talritix.hauwinh.discount;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import b.b.i.j.s;

import core.common.shared.util.MessageHelper;

/**
 * NestedScrollView whose touch handling can be switched off at runtime through enableScrolling.
 */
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

    // Same drag detection as the parent view, skipped entirely while scrolling is disabled.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, returning false lets every touch pass to the children, and no drag state
        // is updated.
        if (isEnableScrolling()) {
            int action = ev.getAction();
            boolean intercept = true;
            // Once a drag is under way, a further move event (action 2) is intercepted without
            // being checked again.
            if (action != 2 || !l) {
                int maskedAction = action & 0xff;
                handleAction: {
                    if (maskedAction != 0) {
                        if (maskedAction != 1) {
                            if (maskedAction == 2) {
                                int activePointerId = this.s_2;
                                // With no pointer being tracked (-1), the move cannot be measured,
                                // so the current drag flag is returned unchanged.
                                if (activePointerId == -1) {
                                    break handleAction;
                                }
                                int findPointerIndex = ev.findPointerIndex(activePointerId);
                                if (findPointerIndex == -1) {
                                    Log.e("NestedScrollView", "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                                    break handleAction;
                                }
                                int y = (int) ev.getY(findPointerIndex);
                                // A drag starts only past the touch-slop distance p, and only when
                                // no vertical nested scroll is already running (bit 2 of the
                                // axes).
                                if (Math.abs(y - h) > p && (2 & getNestedScrollAxes()) == 0) {
                                    l = true;
                                    h = y;
                                    c();
                                    this.m.addMovement(ev);
                                    v = 0;
                                    ViewParent parent = getParent();
                                    if (parent != null) {
                                        // Stops ancestors from taking the gesture once this view
                                        // has claimed it.
                                        parent.requestDisallowInterceptTouchEvent(true);
                                    }
                                }
                                break handleAction;
                            }
                            if (maskedAction != 3) {
                                if (maskedAction != 6) {
                                    break handleAction;
                                }
                                a(ev);
                                break handleAction;
                            }
                        }
                        // Up (1) and cancel (3) both end the drag, forget the pointer and snap
                        // back any overscroll.
                        l = false;
                        this.s_2 = -1;
                        d();
                        if (this.e.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                            s.A(this);
                        }
                        a(0);
                    } else {
                        int y = (int) ev.getY();
                        int x = (int) ev.getX();
                        int inChild;
                        if (getChildCount() > 0) {
                            int scrollY = getScrollY();
                            View childAt = getChildAt(0);
                            // A down event counts only when it lands inside the first child, after
                            // allowing for the current scroll offset.
                            if (y >= childAt.getTop() - scrollY && y < childAt.getBottom() - scrollY
                                    && x >= childAt.getLeft() && x < childAt.getRight()) {
                                inChild = 1;
                            } else {
                                inChild = 0;
                            }
                        } else {
                            inChild = 0;
                        }
                        if (inChild == 0) {
                            l = false;
                            d();
                        } else {
                            h = y;
                            this.s_2 = ev.getPointerId(0);
                            VelocityTracker velocityTracker = this.m;
                            if (velocityTracker == null) {
                                this.m = VelocityTracker.obtain();
                            } else {
                                velocityTracker.clear();
                            }
                            this.m.addMovement(ev);
                            this.e.computeScrollOffset();
                            // A touch that lands during a fling is intercepted at once, so it can
                            // stop the fling.
                            l = !this.e.isFinished();
                            // Starts a vertical nested scroll (axis 2) so parents are asked first
                            // about later scroll distances.
                            c(2, 0);
                        }
                    }
                }
                intercept = l;
            }
            return intercept;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            c();
            // The copy is shifted by the total nested-scroll offset v so the velocity tracker sees
            // positions that ignore the view's own movement; the copy is recycled at the end.
            MotionEvent trackedEvent = MotionEvent.obtain(ev);
            int actionMasked = ev.getActionMasked();
            if (actionMasked == 0) {
                v = 0;
            }
            trackedEvent.offsetLocation(0.0F, v);
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        int findPointerIndex = ev.findPointerIndex(s_2);
                        if (findPointerIndex == -1) {
                            Log.e("NestedScrollView",
                                    MessageHelper.newBuilder("Invalid pointerId=").append(s_2).append(" in onTouchEvent")
                                    .toString());
                        } else {
                            int y = (int) ev.getY(findPointerIndex);
                            int deltaY = this.h - y;
                            // Parents get the first chance to consume the scroll; what they take
                            // (u[1]) is removed from deltaY.
                            if (a(0, deltaY, u, this.t, 0)) {
                                deltaY -= u[1];
                                trackedEvent.offsetLocation(0.0F, this.t[1]);
                                v += this.t[1];
                            }
                            if (!l && Math.abs(deltaY) > p) {
                                ViewParent parent = getParent();
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                                l = true;
                                if (deltaY > 0) {
                                    // Subtracting the slop stops the content from jumping by the
                                    // threshold distance when the drag begins.
                                    deltaY -= p;
                                } else {
                                    deltaY += p;
                                }
                            }
                            if (l) {
                                // The last Y is moved by the view's own shift, so the next delta
                                // is measured from where the finger now is relative to the
                                // content.
                                this.h = y - this.t[1];
                                int scrollY = getScrollY();
                                int scrollRange = getScrollRange();
                                int overScrollMode = getOverScrollMode();
                                // Overscroll glow is drawn when the mode allows it (0), or when
                                // the mode is 1 and there is content to scroll.
                                int canOverscroll = overScrollMode != 0 && (overScrollMode != 1 || scrollRange <= 0) ? 0 : 1;
                                if (a(0, deltaY, 0, getScrollY(), 0, scrollRange, 0, 0, true) && !g(0)) {
                                    this.m.clear();
                                }
                                int scrolledDeltaY = getScrollY() - scrollY;
                                // Whatever this view could not scroll is offered to parents after
                                // the scroll.
                                if (a(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, this.t, 0)) {
                                    int lastMotionY = this.h;
                                    int[] scrollOffset = this.t;
                                    this.h = lastMotionY - scrollOffset[1];
                                    trackedEvent.offsetLocation(0.0F, scrollOffset[1]);
                                    v += this.t[1];
                                } else if (canOverscroll != 0) {
                                    b();
                                    int pulledToY = scrollY + deltaY;
                                    EdgeEffect glow;
                                    // Pulling past the top stretches the top glow and releases the
                                    // bottom one; pulling past the range does the opposite.
                                    if (pulledToY < 0) {
                                        b.b.b.a.a.a_2.a(this.f, (float) deltaY / getHeight(),
                                                ev.getX(findPointerIndex) / getWidth());
                                        if (!this.g.isFinished()) {
                                            glow = this.g;
                                            glow.onRelease();
                                        }
                                    } else if (pulledToY > scrollRange) {
                                        b.b.b.a.a.a_2.a(this.g, (float) deltaY / getHeight(),
                                                1.0F - ev.getX(findPointerIndex) / getWidth());
                                        if (!this.f.isFinished()) {
                                            glow = this.f;
                                            glow.onRelease();
                                        }
                                    }
                                    EdgeEffect topGlow = this.f;
                                    if (topGlow != null && (!topGlow.isFinished() || !this.g.isFinished())) {
                                        s.A(this);
                                    }
                                }
                            }
                        }
                    } else if (actionMasked != 3) {
                        if (actionMasked != 5) {
                            if (actionMasked == 6) {
                                a(ev);
                                // After a secondary pointer lifts, the tracked pointer may have
                                // changed, so the last Y is read again from it.
                                this.h = (int) ev.getY(ev.findPointerIndex(s_2));
                            }
                        } else {
                            int actionIndex = ev.getActionIndex();
                            this.h = (int) ev.getY(actionIndex);
                            s_2 = ev.getPointerId(actionIndex);
                        }
                    } else {
                        if (l && getChildCount() > 0
                                && this.e.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                            s.A(this);
                        }
                        s_2 = -1;
                        a();
                    }
                } else {
                    VelocityTracker velocityTracker = this.m;
                    // Velocity is in pixels per second, capped at r; a fling starts only above q,
                    // otherwise any overscroll springs back.
                    velocityTracker.computeCurrentVelocity(1000, r);
                    int initialVelocity = (int) velocityTracker.getYVelocity(s_2);
                    if (Math.abs(initialVelocity) > q) {
                        e(-initialVelocity);
                    } else if (this.e.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                        s.A(this);
                    }
                    s_2 = -1;
                    a();
                }
            } else {
                // With no child there is nothing to scroll, so the gesture is refused.
                if (getChildCount() == 0) {
                    return false;
                }
                if (l = !this.e.isFinished()) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (!this.e.isFinished()) {
                    this.e.abortAnimation();
                }
                this.h = (int) ev.getY();
                s_2 = ev.getPointerId(0);
                c(2, 0);
            }
            VelocityTracker velocityTracker = this.m;
            if (velocityTracker != null) {
                velocityTracker.addMovement(trackedEvent);
            }
            trackedEvent.recycle();
            return true;
        }
        return false;
    }

}
