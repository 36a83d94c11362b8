/*
 * Click listener that hands its GalleryActivity to the static showAdThenFinish; the clicked view
 * is not used.
 */
package app.ui.listener;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.GalleryActivity;

public class GalleryClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryClickListener(GalleryActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        GalleryActivity.showAdThenFinish(activity);
    }
}
