/*
 * Completion listener for a media scan that writes the scanned file path to the error log under
 * the tag TAG; the uri argument is not logged.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.OpenStatusActivity;

// Logs the scanned path once the media scanner finishes.
public class MediaScanLogListener implements MediaScannerConnection.OnScanCompletedListener {

    public final OpenStatusActivity activity;

    public MediaScanLogListener(OpenStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String filePath, Uri uri) {
        Log.e("TAG", "onScanCompleted: " + filePath);
    }
}
