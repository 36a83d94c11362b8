/*
 * Click handler for the delete button in ListVideoActivity's dialog, which closes the dialog and
 * then routes the delete through the ad step.
 */
package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Passes the dialog to DialogUriPrefHelpers.dismissIfShowing, then runs a new DeleteVideoTask after the interstitial step.
 */
public class ListVideoDeleteListener implements View.OnClickListener {
    public final ListVideoActivity activity;

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the ad call, so it closes whether or not the callback
        // later runs.
        DialogUriPrefHelpers.dismissIfShowing(this.activity.dialog);
        // A new DeleteVideoTask is built inside the callback on each click rather than stored, and
        // as an inner class it is bound to this activity instance.
        AdsManager.adLoader.showInterstitialAd(this.activity, () -> this.activity.new DeleteVideoTask().execute());
    }

    public ListVideoDeleteListener(ListVideoActivity activity) {
        this.activity = activity;
    }
}
