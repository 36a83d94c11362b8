// Stand-in for Google Mobile Ads' AppOpenAd (not served), with its nested AppOpenAdLoadCallback. No ad is ever
// loaded: load(...) answers "no fill" through the callback's failure method.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    /**
     * The request is not read. Logs "load <adUnitId>: no fill" under tag "Ads", then calls
     * callback.onAdFailedToLoad(LoadAdError) on the main looper.
     */
    public static void load(Context context, String adUnitId, Object request, AppOpenAdLoadCallback callback) {
        Log.i("Ads", "load " + adUnitId + ": no fill");
        // Always fails here; the real SDK requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    /** onAdLoaded takes the ad as an Object. */
    public static abstract class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(Object ad) {
        }
    }
}
