/*
 * Robolectric tests for moving playback from the video player into a floating overlay window
 * served by PopupService, using the player helpers statically imported from
 * VideoPlayerActivityTest. popup grants the overlay permission, clicks the player's popup button,
 * checks that a PopupService start was requested, and builds that service through create and
 * startCommand. windows lists the views currently added to the shadow WindowManager, so a test can
 * check whether the popup's view is on screen.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // AdsManager.adLoader is static, so it is cleared here before every test.
        AdsManager.adLoader = null;
    }

    private List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** Clicks the player's popup button with the permission granted; returns the started service. */
    private ServiceController<PopupService> popup(VideoPlayerActivity a) {
        ShadowSettings.setCanDrawOverlays(true);
        click(a, R.id.exo_popup);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PopupService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the start intent with no flags and start id 1.
        return Robolectric.buildService(PopupService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void popupButtonAsksPermissionThenMovesPlaybackToFloatingWindow() throws Exception {
        VideoPlayerActivity a = play(video("p.mp4", 7000));
        idle(2000);
        ShadowSettings.setCanDrawOverlays(false);
        click(a, R.id.exo_popup);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Without overlay permission, the button opens the overlay permission settings for a
        // result with request code 1234 and starts no service.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.intent.getAction());
        assertEquals(1234, asked.requestCode);
        assertNull(shadowOf(app).getNextStartedService());
        click(a, R.id.exo_popup);
        // A second click while the permission is still missing does not open the settings screen
        // again.
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        idle(2000);
        long position = a.player.getCurrentPosition();
        PopupService service = popup(a).get();
        assertTrue(a.isFinishing());
        // The current position is stored in the static VideoPlayerActivity.lastTimeMs as the
        // activity finishes, and the popup player resumes from it.
        assertEquals(position, VideoPlayerActivity.lastTimeMs);
        assertTrue(position >= 4000);
        click(a, R.id.exo_popup);
        // Once the activity is finishing, its popup button starts no further service.
        assertNull(shadowOf(app).getNextStartedService());

        assertTrue(windows().contains(service.popupView));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) service.popupView.getLayoutParams()).type);
        idle(0);
        // State 3 is the player's ready state: the popup player has loaded the 7000 ms video and
        // is playing from the saved position.
        assertEquals(3, service.player.getPlaybackState());
        assertEquals(7000, service.player.getDuration());
        assertEquals(position, service.player.getCurrentPosition());
        assertTrue(service.player.getPlayWhenReady());
    }

    @Test
    public void closeButtonOrStoppingServiceRemovesWindow() throws Exception {
        ServiceController<PopupService> controller = popup(play(video("q.mp4", 7000)));
        View window = controller.get().popupView;
        window.findViewById(R.id.popup_close).performClick();
        assertFalse(windows().contains(window));
        // The close button removes the window and stops the service itself; destroying the service
        // from outside also removes its window.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());

        controller = popup(play(video("r.mp4", 7000)));
        window = controller.get().popupView;
        assertTrue(windows().contains(window));
        controller.destroy();
        assertFalse(windows().contains(window));
    }
}
