/*
 * Full-screen callback for the app-open ad kept by the holder's manager. It keeps the static
 * AdsManager.AppOpenManager.isShowing flag in step with what is on screen, and it starts a new
 * load after each dismissal.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.AppOpenManager.AppOpenHolder;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenHolder holder;

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is dropped before loadAd, so the manager never keeps a dismissed ad while
        // the new one loads.
        holder.manager.appOpenAd = null;
        AdsManager.AppOpenManager.isShowing = false;
        holder.manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Set here and reset only on dismissal; a show failure leaves the flag as it was.
        AdsManager.AppOpenManager.isShowing = true;
    }

    public AppOpenFullScreenCallback(AppOpenHolder holder) {
        super();
        this.holder = holder;
    }
}
