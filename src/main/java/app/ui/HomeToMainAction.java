/*
 * Permission callback for the home screen. On grant it passes AdsManager.adLoader.showInterstitial
 * a callback that starts MainActivity from the held HomeActivity.
 */
package app.ui;

import android.content.Intent;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.HomeActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.MainActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import com.nabinbhandari.android.permissions.PermissionHandler;

public class HomeToMainAction extends PermissionHandler {
    public final HomeActivity homeActivity;

    @Override
    public void onGranted() {
        // Nothing is started directly here; MainActivity opens only if showInterstitial runs the
        // callback.
        AdsManager.adLoader.showInterstitial(this.homeActivity, () -> this.homeActivity.startActivity(new Intent(this.homeActivity, MainActivity.class)));
    }

    public HomeToMainAction(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
