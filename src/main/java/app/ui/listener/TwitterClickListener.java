/*
 * Click listener that hands its TwitterActivity to the static finishWithAd; the clicked view is
 * not used.
 */
package app.ui.listener;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.TwitterActivity;

public class TwitterClickListener implements View.OnClickListener{

    public final TwitterActivity activity;

    public TwitterClickListener(TwitterActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        TwitterActivity.finishWithAd(activity);
    }
}
