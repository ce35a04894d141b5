/*
 * Empty click listener; setting it makes a view clickable while taps do nothing.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class NoopClickListener implements View.OnClickListener {
        public NoopClickListener(MainActivity _outer) {
        }

        @Override
        public void onClick(View v) {
        }
    }
