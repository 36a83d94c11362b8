/*
 * Clipboard listener that forwards newly copied text to the activity's notifyCopiedLink.
 */
package app.ui.listener;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.VideoDownloaderActivity;

import app.status.download.ClipboardChangeListener;

import java.util.Objects;

public class ClipboardWatcher extends ClipboardChangeListener {

    public final VideoDownloaderActivity activity;

    public ClipboardWatcher(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {

        // A null clip, a clip with no items or an item with no text each throw here and are only
        // printed, so notifyCopiedLink is not called.
        try {
            activity.notifyCopiedLink(Objects.requireNonNull(activity.clipboardManager.getPrimaryClip()
                    .getItemAt(0).getText()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
