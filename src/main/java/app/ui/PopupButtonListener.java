/*
 * Handles the popup-play button of VideoPlayerActivity. After the click guard check, it ensures
 * the app may draw overlays, then restarts PopupService with the current video's path and playback
 * position stored in VideoPlayerActivity's static fields and leaves the player through exitWithAd.
 * On Android 6.0 and later without overlay permission it instead opens the system overlay settings
 * screen with request code 1234 and stops there. PopupResetRunnable clears popupClickGuard after
 * the delay.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.PopupService;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;

import app.video.data.VideoRepository;

public class PopupButtonListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    @Override
    public void onClick(View v) {
        VideoPlayerActivity playerActivity = this.activity;
        if (playerActivity == null) {
            throw null;
        }
        // Allow the next click again after two seconds.
        new Handler().postDelayed(new PopupResetRunnable(playerActivity), 2000L);
        // popupClickGuard guards the button: only a click seen while it is 0 does anything, and the
        // delayed reset above clears it after two seconds.
        if (playerActivity.popupClickGuard == 0) {
            // Set before any branch, so even a click that ends in the settings screen or on a null
            // path blocks further clicks until the reset runs.
            playerActivity.popupClickGuard = 1;
            // Overlay permission is a runtime setting only from API 23; older versions skip the
            // check and go straight to the service restart.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(playerActivity.activity)) {
                    // Returns without calling exitWithAd, so the player stays open while the user
                    // is in settings; the guard still resets after two seconds.
                    playerActivity.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + playerActivity.activity.getPackageName())), 1234);
                    return;
                } else if (!Settings.canDrawOverlays(playerActivity.activity) || VideoRepository.videoItems.get(playerActivity.currentIndex).getData() == null) {
                    return;
                } else {
                    // The service is stopped and started again rather than only started, so a
                    // popup already running is restarted, and lastPath holds the new path before
                    // startService is called.
                    playerActivity.activity.stopService(new Intent(playerActivity.activity, PopupService.class));
                    VideoPlayerActivity.lastPath = VideoRepository.videoItems.get(playerActivity.currentIndex).getData();
                    playerActivity.activity.startService(new Intent(playerActivity.activity, PopupService.class));
                    VideoPlayerActivity.lastTimeMs = playerActivity.player.getCurrentPosition();
                }
            } else if (VideoRepository.videoItems.get(playerActivity.currentIndex).getData() == null) {
                return;
            } else {
                playerActivity.activity.stopService(new Intent(playerActivity.activity, PopupService.class));
                VideoPlayerActivity.lastPath = VideoRepository.videoItems.get(playerActivity.currentIndex).getData();
                playerActivity.activity.startService(new Intent(playerActivity.activity, PopupService.class));
                VideoPlayerActivity.lastTimeMs = playerActivity.player.getCurrentPosition();
            }
            // Reached only after the service restart on either branch; every early return above
            // skips it.
            playerActivity.exitWithAd();
        }
    }

    public PopupButtonListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
