package app.todo.ui;

import android.util.Log;

import d.b.b.a.a.b_2;
import talritix.hauwinh.discount.MainActivity;

/**
 * Ad callback: shows the ad once it is loaded and logs load error codes.
 */
public class ErrorCallbackHandler extends b_2 {
    /**
     * Holds the activity so its interstitial ad can be looked up.
     */
    public final MainActivity activity;

    public ErrorCallbackHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Load failures are only logged, with no retry.
     */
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
