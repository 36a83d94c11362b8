package app.ads.callbacks;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.LoadingDialog.DismissListener;

/**
 * Second do-nothing dismiss listener, kept as its own singleton INSTANCE.
 */
final public class NoOpAdCallbackB implements DismissListener {
    public final static NoOpAdCallbackB INSTANCE = new NoOpAdCallbackB();

    private NoOpAdCallbackB() { }

    @Override
    public final void onDismiss() { }
}
