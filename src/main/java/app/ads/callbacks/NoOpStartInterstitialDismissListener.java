package app.ads.callbacks;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.LoadingDialog.DismissListener;

/**
 * Do-nothing loading-dialog dismiss listener of the start interstitial, kept as its own singleton INSTANCE.
 */
final public class NoOpStartInterstitialDismissListener implements DismissListener {
    public final static NoOpStartInterstitialDismissListener INSTANCE = new NoOpStartInterstitialDismissListener();

    /**
     * Private so that INSTANCE stays the only object; the listener keeps no state.
     */
    private NoOpStartInterstitialDismissListener() { }

    @Override
    public final void onDismiss() { }
}
