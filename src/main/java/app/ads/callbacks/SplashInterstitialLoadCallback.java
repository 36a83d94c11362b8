/*
 * Load callback for the splash interstitial. When the ad loads, it is stored in the static
 * AdsManager.interstitialAd, given a SplashInterstitialCallback, and shown at once. When loading
 * fails, the stored ad is cleared and the splash moves to the cross message after a delay of 300.
 */
package app.ads.callbacks;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

public class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared on failure so that no earlier ad stays stored.
        AdsManager.interstitialAd = null;
        AdsManager.showCrossMessageDelayed(context, 300);
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        AdsManager.interstitialAd = (InterstitialAd) interstitialAd;
        // The callback is set before show so that every full-screen event, starting with the
        // first, reaches SplashInterstitialCallback.
        AdsManager.interstitialAd.setFullScreenContentCallback(new SplashInterstitialCallback(this));
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        AdsManager.interstitialAd.show((AppCompatActivity) context);
    }

    /**
     * onAdLoaded casts this context to AppCompatActivity, so callers must pass one.
     */
    public SplashInterstitialLoadCallback(Context context) {
        this.context = context;
    }
}
