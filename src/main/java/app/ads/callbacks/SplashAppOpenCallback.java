package app.ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

/**
 * Full-screen callback of the splash app-open ad. Both a dismissal and a failed show lead on to
 * the cross message.
 */
public class SplashAppOpenCallback extends FullScreenContentCallback {
    public final SplashAppOpenLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the stored ad on dismissal, so a dismissed ad is never reused.
        AdsManager.appOpenAd = null;
        // The cross message follows after a delay of 1 here, versus 100 on a show failure.
        AdsManager.showCrossMessageDelayed(owner.context, 1);
    }

    /**
     * A failed show leaves AdsManager.appOpenAd set, unlike a dismissal.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsManager.showCrossMessageDelayed(owner.context, 100);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public SplashAppOpenCallback(SplashAppOpenLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
