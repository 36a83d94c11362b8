/*
 * Toggles the player between two brightness states: when nightModeState is 0 it passes -1.0 to
 * adjustBrightness and sets the flag to 1, otherwise it passes 0.0 and sets the flag to 0.
 */
package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;

/**
 * The player's nightModeState is a two-state flag for the toggle.
 */
public class NightModeClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public NightModeClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean toggle = false;
        if (activity.nightModeState == 0) {
            VideoPlayerActivity.adjustBrightness(activity, -1.0F);
            toggle = true;
        } else {
            VideoPlayerActivity.adjustBrightness(activity, 0.0F);
        }
        activity.nightModeState = (toggle) ? 1 : 0;
    }
}
