/*
 * Keeps a MainActivity and overrides two callbacks of its superclass. One logs the integer error
 * code it receives; the other calls c() on the object that MainActivity.getInterstitialAd returns,
 * but only when that object's a() returns true.
 */
package app.todo.ui;

import android.util.Log;

import talritix.hauwinh.discount.MainActivity;

public class AdLoadListener extends d.b.b.a.a.b_2 {
  public final MainActivity activity;
  
  public AdLoadListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
  
  @Override
  public void a(int errorCode) {
    Log.e("Errorcode", String.valueOf(errorCode));
  }
  
  @Override
  public void d() {
    if (MainActivity.getInterstitialAd(activity).a())
      MainActivity.getInterstitialAd(activity).a.c();
  }
}
