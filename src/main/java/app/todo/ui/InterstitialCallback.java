/*
 * Receives callbacks for the interstitial set up by GridToggleClickListener. a(int) logs the error
 * code under the tag Errorcode, and d() repeats the listener's check, calling a.c() when a() is
 * true for the owner's activity.
 */
package app.todo.ui;

import android.util.Log;

import talritix.hauwinh.discount.MainActivity;

public class InterstitialCallback extends d.b.b.a.a.b_2 {

	public final GridToggleClickListener owner;

	public InterstitialCallback(GridToggleClickListener gridToggleClickListener) {
		this.owner = gridToggleClickListener;
	}

    @Override
    public void a(int errorCode) {
        Log.e("Errorcode", String.valueOf(errorCode));
    }

    @Override
    public void d() {
        if (MainActivity.getInterstitialAd(owner.activity).a()) {
           MainActivity.getInterstitialAd(owner.activity).a.c();
        }

    }

}
