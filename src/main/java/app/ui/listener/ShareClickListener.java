/*
 * Click listener that shares the file at the activity's currentPosition. Names containing .mp4 go
 * through StatusUtils.shareVideo, and every other file goes through shareImage.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivity;

import app.status.download.StatusUtils;

public class ShareClickListener implements View.OnClickListener{

    public final FullViewActivity activity;

    public ShareClickListener(FullViewActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {

        // The test is a substring match on the whole name, so a name such as clip.mp4.jpg also
        // takes the video branch. The index comes from FullViewPageChangeListener.
        if (activity.files.get(activity.currentPosition).getName().contains(".mp4")) {
            Log.d("SSSSS", "onClick: "+ activity.files.get(activity.currentPosition)+ "");
        StatusUtils.shareVideo(activity.context, activity.files.get(activity.currentPosition).getPath());
        } else {
            StatusUtils.shareImage(activity.context, activity.files.get(activity.currentPosition).getPath());
        }
    }
}
