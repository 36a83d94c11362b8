/*
 * Shared AdCallback whose onAdDismissed does nothing, for callers that need no follow-up after an
 * ad.
 */
package app.ui;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

public final class NoopAdCallback implements AdsManager.AdCallback {
    public static final NoopAdCallback INSTANCE = new NoopAdCallback();

    private NoopAdCallback() {
    }

    @Override
    public final void onAdDismissed() {
    }
}
