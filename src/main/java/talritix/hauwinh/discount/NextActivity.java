package talritix.hauwinh.discount;

import android.os.Bundle;

import b.b.j.a.m;

/**
 * Activity with no layout of its own.
 */
public class NextActivity extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
