/*
 * A single shared instance passed to showInterstitialAd when nothing should follow the ad.
 */
package app.ui;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

// No-op interstitial callback.
public final class SilentAdCallback implements AdsManager.AdCallback {

    public static final SilentAdCallback INSTANCE = new SilentAdCallback();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private SilentAdCallback() {}

    @Override
    public final void onAdDismissed() {
    }
}
