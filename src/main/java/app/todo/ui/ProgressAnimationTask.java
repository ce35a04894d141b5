package app.todo.ui;

import android.view.animation.Animation;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.ToDoActivity;

/**
 * Animates the progress bar from the old to the new percentage over 500 ms.
 */
public final class ProgressAnimationTask implements Runnable {
  public final int fromProgress;
  
  public final int toProgress;
  
  public ProgressAnimationTask(int fromProgress, int toProgress) {
    this.fromProgress = fromProgress;
    this.toProgress = toProgress;
  }
  
  @Override
  public void run() {
    MainActivity.hideDim();
    Animation progressAnimation = new ProgressAnimation(ToDoActivity.progressBar, this.fromProgress, this.toProgress);
    progressAnimation.setDuration(500L);
    ToDoActivity.progressBar.startAnimation(progressAnimation);
    // The label jumps straight to the final value, e.g. "75%", while the bar is still animating.
    ToDoActivity.progressText.setText(this.toProgress + "%");
  }
}
