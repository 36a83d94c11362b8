/*
 * Load callback for the splash app-open ad. When the ad loads, it is stored in the static
 * AdsManager.appOpenAd, given a new SplashAppOpenCallback built with this callback, and shown on
 * the context's activity at once. When loading fails, the splash moves to the cross message after
 * a delay of 100.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import e.d.b.c.d.r.f_2;
import e.d.b.c.g.a.sk;

public class SplashAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsManager.showCrossMessageDelayed(context, 100);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Stored statically so that SplashAppOpenCallback can clear it once the ad is dismissed.
        AdsManager.appOpenAd = (AppOpenAd) ad;
        ((sk) AdsManager.appOpenAd).b.l = new SplashAppOpenCallback(this);
        // Show the loaded ad on the owning activity
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        sk adImpl = (sk) AdsManager.appOpenAd;
        // A RemoteException here is caught and logged with a fixed message; it is not rethrown.
        try {
            adImpl.a.V1(new ObjectWrapper<>(activity), adImpl.b);
        } catch (RemoteException e) {
            f_2.s4("#007 Could not call remote method.", e);
        }
    }

    /**
     * The context is used for the Activity cast above and reaches SplashAppOpenCallback through
     * its owner field.
     */
    public SplashAppOpenLoadCallback(Context context) {
        super();
        this.context = context;
    }
}
