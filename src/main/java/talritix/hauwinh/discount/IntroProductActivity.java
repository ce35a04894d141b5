/*
 * Shows the product introduction layout and passes clicks on its back label to an
 * IntroToMainListener built with this activity.
 */
package talritix.hauwinh.discount;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import app.todo.ui.IntroToMainListener;

import talritix.example.discount.R;

import java.util.ArrayList;

public class IntroProductActivity extends AppCompatActivity {
    public TextView backButton;

    public IntroProductActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("START","START");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_product);
        // The cast assumes the view with this id is a TextView; if the layout lacks the id,
        // findViewById returns null and the next line throws.
        backButton = (TextView)findViewById(R.id.backinproducts);
        backButton.setOnClickListener(new IntroToMainListener(this));
    }

}
