/*
 * Click handler that passes every click on its view to the stored MainActivity's onBackPressed, so
 * the view acts like the back key.
 */
package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class BackButtonListener implements View.OnClickListener {
  public final MainActivity activity;
  
  public BackButtonListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
  
  @Override
  public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
