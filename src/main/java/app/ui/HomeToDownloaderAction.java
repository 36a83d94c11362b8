/*
 * Permission callback for the home screen. Once PermissionHandler reports the permissions granted,
 * it hands AdsManager.adLoader.showInterstitial a callback that opens VideoDownloaderActivity from
 * the held HomeActivity.
 */
package app.ui;

import android.content.Intent;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.HomeActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.VideoDownloaderActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import com.nabinbhandari.android.permissions.PermissionHandler;

public class HomeToDownloaderAction extends PermissionHandler {
    public final HomeActivity homeActivity;

    @Override
    public void onGranted() {
        // The activity is started only from inside the callback, so whether and when it opens
        // depends on showInterstitial running that callback.
        AdsManager.adLoader.showInterstitial(this.homeActivity, () -> this.homeActivity.startActivity(new Intent(this.homeActivity, VideoDownloaderActivity.class)));
    }

    public HomeToDownloaderAction(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
