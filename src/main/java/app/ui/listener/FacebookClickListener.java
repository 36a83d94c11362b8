/*
 * Click listener that hands its FacebookActivity to the static showAdThenFinish; the clicked view
 * is not used.
 */
package app.ui.listener;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FacebookActivity;

public class FacebookClickListener implements View.OnClickListener{

    public final FacebookActivity activity;

    public FacebookClickListener(FacebookActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        FacebookActivity.showAdThenFinish(activity);
    }
}
