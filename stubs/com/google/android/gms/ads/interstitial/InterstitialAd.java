// Stand-in for Google Mobile Ads' InterstitialAd (not served). No ad is ever loaded: load(...) answers "no fill"
// through the callback's failure method, so no instance exists; nothing is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /**
     * The request is not read. Logs "load <adUnitId>: no fill" under tag "Ads", then calls
     * callback.onAdFailedToLoad(LoadAdError) on the main looper.
     */
    public static void load(Context context, String adUnitId, Object request, InterstitialAdLoadCallback callback) {
        Log.i("Ads", "load " + adUnitId + ": no fill");
        // Always fails here; the real SDK requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /** Nothing is shown. */
    public void show(Activity activity) {
    }
}
