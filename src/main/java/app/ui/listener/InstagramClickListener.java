/*
 * Click listener that hands its InstagramActivity to the static showAdThenFinish, whatever view
 * was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivity;

public class InstagramClickListener implements View.OnClickListener{

    public final InstagramActivity activity;

    public InstagramClickListener(InstagramActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        InstagramActivity.showAdThenFinish(activity);
    }
}
