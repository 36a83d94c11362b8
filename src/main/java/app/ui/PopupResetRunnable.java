/*
 * Delayed task posted by PopupButtonListener on each click; it reopens the popup button by setting
 * VideoPlayerActivity.popupClickGuard back to 0.
 */
package app.ui;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;

public class PopupResetRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    @Override
    public void run() {
        this.activity.popupClickGuard = 0;
    }

    public PopupResetRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
