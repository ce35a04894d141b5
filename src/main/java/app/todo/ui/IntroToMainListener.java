/*
 * Leaves the intro screen on tap. It starts MainActivity and finishes the intro activity, so back
 * does not return to it.
 */
package app.todo.ui;

import android.content.Intent;
import android.view.View;

import talritix.hauwinh.discount.IntroProductActivity;
import talritix.hauwinh.discount.MainActivity;

public class IntroToMainListener implements View.OnClickListener

{
    public final IntroProductActivity activity;
    public IntroToMainListener(IntroProductActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent intent2 = new Intent(activity, MainActivity.class);
        activity.startActivity(intent2);
        activity.finish();
    }
}
