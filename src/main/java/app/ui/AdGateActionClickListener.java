/*
 * Closes the host fragment's choice dialog if it is showing, then asks the shared ad loader to
 * show an interstitial over the fragment's activity.
 */
package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import e.d.b.d.i0.DialogUriPrefHelpers;

// Shows an interstitial ad for the host's activity with a no-op callback.
public class AdGateActionClickListener implements View.OnClickListener {

    public final VideosFragment host;

    public AdGateActionClickListener(VideosFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        DialogUriPrefHelpers.dismissIfShowing(host.choiceDialog);
        // requireActivity throws if the fragment is no longer attached, so this click must arrive
        // while the fragment has an activity.
        AdsManager.adLoader.showInterstitialAd(host.requireActivity(), EmptyAdCallback.INSTANCE);
    }
}
