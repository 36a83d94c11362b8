package app.ads.callbacks;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.LoadingDialog.DismissListener;

/**
 * Loading-dialog dismiss listener of the interstitial that ignores dismissal; the single shared
 * INSTANCE avoids allocating one per call.
 */
final public class NoOpInterstitialDismissListener implements DismissListener {

    public final static NoOpInterstitialDismissListener INSTANCE = new NoOpInterstitialDismissListener();

    /**
     * Private so that INSTANCE stays the only object; the listener has no state to share.
     */
    private NoOpInterstitialDismissListener() { }

    @Override
    public final void onDismiss() { }
}
