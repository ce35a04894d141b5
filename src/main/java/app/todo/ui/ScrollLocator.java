/*
 * Scroll-change listener that reads the toolbar card's on-screen position into a new two-element
 * array on each scroll; the constructor argument is not stored.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ScrollLocator implements View.OnScrollChangeListener {

    public ScrollLocator(MainActivity mainActivity){

    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        int[] viewLocation = new int[2];
        MainActivity.toolbarCardView.getLocationOnScreen(viewLocation);

    }
}
