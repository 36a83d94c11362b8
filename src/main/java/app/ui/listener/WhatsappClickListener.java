/*
 * Click listener that hands its WhatsappActivity to the static finishWithBackAd; the clicked view
 * is not used.
 */
package app.ui.listener;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.WhatsappActivity;

public class WhatsappClickListener implements View.OnClickListener{

    public final WhatsappActivity activity;

    public WhatsappClickListener(WhatsappActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        WhatsappActivity.finishWithBackAd(activity);
    }
}
