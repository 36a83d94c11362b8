/*
 * Full-screen callback for the splash interstitial. Either way the ad ends, by dismissal or by a
 * show failure, it calls AdsManager.showCrossMessageDelayed with the owner's context.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

public class SplashInterstitialCallback extends FullScreenContentCallback {
    public final SplashInterstitialLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Delay 0 on dismissal, 300 on a show failure; only the shown callback clears AdsManager.interstitialAd.
        AdsManager.showCrossMessageDelayed(owner.context, 0);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsManager.showCrossMessageDelayed(owner.context, 300);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager.interstitialAd = null;
    }

    public SplashInterstitialCallback(SplashInterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
