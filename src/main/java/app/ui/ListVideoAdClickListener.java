package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Passes the dialog to DialogUriPrefHelpers.dismissIfShowing, then runs a new DeleteVideoTask after the interstitial step.
 */
public class ListVideoAdClickListener implements View.OnClickListener {
    public final com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity activity;

    @Override
    public void onClick(View v) {
        DialogUriPrefHelpers.dismissIfShowing(this.activity.dialog);
        AdsManager.adLoader.showInterstitialAd(this.activity, () -> this.activity.new DeleteVideoTask().execute(new Void[0]));
    }

    public ListVideoAdClickListener(ListVideoActivity activity2) {
        this.activity = activity2;
    }
}
