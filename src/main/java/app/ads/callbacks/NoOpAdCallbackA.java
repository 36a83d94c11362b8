package app.ads.callbacks;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.LoadingDialog.DismissListener;

/**
 * Dismiss listener that ignores dismissal; the single shared INSTANCE avoids allocating one per
 * call.
 */
final public class NoOpAdCallbackA implements DismissListener {

    public final static NoOpAdCallbackA INSTANCE = new NoOpAdCallbackA();

    private NoOpAdCallbackA() { }

    @Override
    public final void onDismiss() { }
}
