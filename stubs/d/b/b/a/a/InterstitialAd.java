// Stand-in for the ads SDK (not served), written from this project's calls; it loads no ad from any server.
package d.b.b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial, which is not served: it loads a plain placeholder ad
 * from no server and shows it as a dialog. Like the SDK, it fails with the network error code when
 * the device is offline. a() tells whether an ad is loaded, a(listener) sets the listener, b()
 * loads, and a.c() shows the loaded ad.
 */
public class InterstitialAd {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public final Placeholder a;
    public b_2 listener;

    public InterstitialAd(Context context) {
        a = new Placeholder(context);
    }

    public boolean a() {
        return a.loaded;
    }

    public void a(b_2 adListener) {
        listener = adListener;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) a.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    if (listener != null) listener.a(ERROR_CODE_NETWORK_ERROR);
                    return;
                }
                a.loaded = true;
                if (listener != null) listener.d();
            }
        });
    }

    /** The placeholder ad: a dialog that says what it is. */
    public static class Placeholder {
        public final Context context;
        public boolean loaded;

        public Placeholder(Context context) {
            this.context = context;
        }

        public void c() {
            if (!loaded) return;
            loaded = false;
            new AlertDialog.Builder(context).setMessage("Advertisement").setPositiveButton("Close", null).show();
        }
    }
}
