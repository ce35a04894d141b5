/*
 * Animation that moves a ProgressBar between two values. Each frame passes the target, the start,
 * the interpolated fraction and the start again to MessageHelper.interpolate, then sets the bar to
 * the result.
 */
package app.todo.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import app.todo.util.MessageHelper;

public class ProgressAnimation extends Animation {

    public ProgressBar bar;
    public float from;
    public float to;

    public ProgressAnimation(ProgressBar progressBar, float from, float to){

        this.bar = progressBar;
        this.from = from;
        this.to = to;

    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        super.applyTransformation(interpolatedTime, t);
        float value = MessageHelper.interpolate(to, from, interpolatedTime, from);
        // The int cast truncates toward zero, so 42.9 shows as 42.
        bar.setProgress((int) value);

    }
}
