/*
 * Full-screen callback for the interstitial held by the holder's AdLoader. A successful show adds
 * one to AdsManager.shownCount. A dismissal or a show failure drops the loader's interstitialAd
 * and calls the holder's callback, so the caller continues either way. Each event also closes the
 * loader's loading dialog if it is still up.
 */
package app.ads.callbacks;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.AdLoader.InterstitialHolder;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialHolder holder;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal and show failure both clear the ad and notify the callback, which may be
        // null.
        if (holder.loader.loadingDialog != null && holder.loader.loadingDialog.isShowing()) {
            holder.loader.loadingDialog.dismiss();
        }
        // Dropped so the loader never shows the same ad again.
        holder.loader.interstitialAd = null;
        if (holder.callback != null) {
            holder.callback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (holder.loader.loadingDialog != null && holder.loader.loadingDialog.isShowing()) {
            holder.loader.loadingDialog.dismiss();
        }
        holder.loader.interstitialAd = null;
        if (holder.callback != null) {
            holder.callback.onAdDismissed();
        }

        // The show failure is logged under the event name "onAdLoadFailed", with a parameter
        // naming the stage; this happens after the callback has already run.
        Bundle params = new Bundle();
        params.putString("InterstitialAd", "onAdFailedToShowFullScreenContent");
        AdsManager.analytics.logEvent("onAdLoadFailed", params);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Counted once shown, so an ad that fails to show is never counted.
        AdsManager.shownCount += 1;
        if (holder.loader.loadingDialog != null && holder.loader.loadingDialog.isShowing()) {
            holder.loader.loadingDialog.dismiss();
        }
    }

    public FullScreenAdCallback(InterstitialHolder holder) {
        super();
        this.holder = holder;
    }
}
