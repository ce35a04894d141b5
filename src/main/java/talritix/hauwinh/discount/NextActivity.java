/*
 * An activity that runs only the base onCreate and sets no layout, so it shows nothing of its own.
 */
package talritix.hauwinh.discount;

import android.os.Bundle;

import android.support.v7.app.AppCompatActivity;

public class NextActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
