/*
 * When attached to a view, returning true stops the view's own onTouchEvent from running, so taps
 * and scrolls on it do nothing.
 */
package app.todo.ui;

import android.view.MotionEvent;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ConsumeTouchListener implements View.OnTouchListener {
        public ConsumeTouchListener(MainActivity _outer) {
        }

        // swallows every touch event
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            return true;
        }
    }
