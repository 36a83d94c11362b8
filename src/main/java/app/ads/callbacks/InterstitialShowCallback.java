/*
 * Full-screen callback for the loader's startInterstitialAd, reached through StartHolder. A
 * successful show drops the ad reference. A dismissal calls the holder's callback, closes the
 * loading dialog, sets the static skipStartInterstitial flag and clears the ad. A show failure
 * logs an analytics event, closes the dialog and calls the callback, but does not set the flag.
 */
package app.ads.callbacks;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.AdLoader.StartHolder;

public class InterstitialShowCallback extends FullScreenContentCallback {
    public final StartHolder holder;

    @Override
    public void onAdDismissedFullScreenContent() {
        // On dismissal the callback runs before the loading dialog closes, which is the reverse of
        // the order used on a show failure.
        if (holder.callback != null) {
            holder.callback.onAdDismissed();
        }
        if (holder.loader.loadingDialog != null && holder.loader.loadingDialog.isShowing()) {
            holder.loader.loadingDialog.dismiss();
        }
        // Unlike a show failure, only a dismissal sets skipStartInterstitial.
        AdsManager.AdLoader.skipStartInterstitial = true;
        // Usually already null after onAdShowedFullScreenContent; clearing it here means no
        // reference is left after a dismissal.
        holder.loader.startInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On failure startInterstitialAd is not cleared, and the event goes under the name
        // "onAdLoadFailed".
        Bundle params = new Bundle();
        params.putString("StartInterstitialAd", "onAdFailedToShowFullScreenContent");
        AdsManager.analytics.logEvent("onAdLoadFailed", params);

        if (holder.loader.loadingDialog != null && holder.loader.loadingDialog.isShowing()) {
            holder.loader.loadingDialog.dismiss();
        }
        if (holder.callback != null) {
            holder.callback.onAdDismissed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dropped once shown, so the same ad object is never shown twice.
        holder.loader.startInterstitialAd = null;

        if (holder.loader.loadingDialog != null && holder.loader.loadingDialog.isShowing()) {
            holder.loader.loadingDialog.dismiss();
        }
    }

    public InterstitialShowCallback(StartHolder holder) {
        super();
        this.holder = holder;
    }
}
