/*
 * A second empty click listener with the same effect: the view becomes clickable and taps change
 * nothing.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class NoopClickListener2 implements View.OnClickListener {
        public NoopClickListener2(MainActivity _outer) {
        }

        @Override
        public void onClick(View v) {
        }
    }
