package app.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;

import app.video.data.VideoRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the player's current frame as a PNG and registers it with the media scanner.
 */
public class FrameCaptureClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public FrameCaptureClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // currentIndex must be a valid index into VideoRepository.videoItems.
        String videoPath = VideoRepository.videoItems.get(activity.currentIndex).getData();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(videoPath);
            Log.d("df", "getVidecsoFrame: " + retriever.getFrameAtTime());
            Log.d("progress", "getVidecsoFrame: " + activity.player.getCurrentPosition());
            // getFrameAtTime takes microseconds, so getCurrentPosition() is multiplied by 1000. For example, 2500
            // becomes 2500000.
            frame = retriever.getFrameAtTime(activity.player.getCurrentPosition() * 1000L);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally, so the retriever is freed on success or failure. Errors
                // from release itself are ignored.
                retriever.release();
            } catch (IOException | RuntimeException e) {
            }
        }

        // No frame (a file that cannot be decoded, or no frame at the position) saves nothing.
        if (frame == null) {
            Toast.makeText(activity.activity, "No frame to capture", Toast.LENGTH_SHORT).show();
            return;
        }
        File imageFile = activity.createScreenshotFile();
        // The stream is closed however the write ends; a failed write is told and not scanned.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value 90 has no effect.
            if (!frame.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                throw new IOException("compress failed");
            }
            Toast.makeText(activity.activity,
                    "Image stored at " + activity.createScreenshotFile(), Toast.LENGTH_SHORT).show();
        } catch (IOException | RuntimeException e) {
            // A null file (no folder could be made) fails here too.
            Toast.makeText(activity.activity, "Image not stored", Toast.LENGTH_SHORT).show();
            return;
        }


        // Scanning lets gallery apps see the new image. No completion listener is passed.
        MediaScannerConnection.scanFile(activity.activity,
                new String[] {imageFile.getPath()},
                new String[] {"image/*"}, null);
    }
}
