package app.ui;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

/**
 * Shared stateless AdCallback that ignores dismissal; use INSTANCE, since the constructor is
 * private.
 */
public final class EmptyAdCallback2 implements AdsManager.AdCallback {
    public static final EmptyAdCallback2 INSTANCE = new EmptyAdCallback2();

    private EmptyAdCallback2() {
    }

    @Override // com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager.AdCallback
    public final void onAdDismissed() {
    }
}
