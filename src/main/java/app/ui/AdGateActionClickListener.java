package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import androidx.appcompat.app.AppCompatActivity;

import e.d.b.d.i0.DialogUriPrefHelpers;

// Shows an interstitial ad for the host's activity with a no-op callback.
public class AdGateActionClickListener implements View.OnClickListener {

    public final ActionModeHolder host;

    public AdGateActionClickListener(ActionModeHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        DialogUriPrefHelpers.dismissIfShowing(host.actionMode);
        AdsManager.adLoader.showInterstitialAd((AppCompatActivity) host.requireActivity(), EmptyAdCallback.INSTANCE);
    }
}
