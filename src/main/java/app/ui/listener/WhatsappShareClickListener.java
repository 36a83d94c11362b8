/*
 * Click listener that sends the file at the activity's currentPosition to
 * StatusUtils.shareToWhatsapp. It passes true when the name contains .mp4 and false otherwise.
 */
package app.ui.listener;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivity;

import app.status.download.StatusUtils;

public class WhatsappShareClickListener implements View.OnClickListener{

    public final FullViewActivity activity;

    public WhatsappShareClickListener(FullViewActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {

        // The boolean flag is the only difference between the two branches. As in
        // ShareClickListener, the check is a substring test on the file name.
        if (activity.files.get(activity.currentPosition).getName().contains(".mp4")) {
            StatusUtils.shareToWhatsapp(activity.context,activity.files.get(activity.currentPosition).getPath(),true);
        } else{
            StatusUtils.shareToWhatsapp(activity.context,activity.files.get(activity.currentPosition).getPath(),false);
        }
    }
}
