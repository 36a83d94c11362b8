// Stand-in for Google Mobile Ads' AppOpenAd (not served), with its nested AppOpenAdLoadCallback as a_2. No ad is
// ever loaded: the static load a(...) answers "no fill" through the callback's failure method.
package e.d.b.c.a.u;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public abstract class a {

    /**
     * AppOpenAd.load(context, adUnitId, request, callback). The request is not read. Logs
     * "load <adUnitId>: no fill" under tag "Ads", then calls callback.a(LoadAdError) on the main looper.
     */
    public static void a(Context context, String adUnitId, Object request, a_2 callback) {
        Log.i("Ads", "load " + adUnitId + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError()));
    }

    /** AppOpenAdLoadCallback: a(LoadAdError) = onAdFailedToLoad, b(Object ad) = onAdLoaded. */
    public static abstract class a_2 {
        public void a(LoadAdError loadAdError) {
        }

        public void b(Object ad) {
        }
    }
}
