/*
 * Covers the start screen: the Start button, the disclaimer whose agreement is stored in
 * AdsManager prefs, the update dialog driven by config.latestVersion, and back through the ad step
 * to ExitActivity. AdsManager keeps config, prefs and loader as statics, so freshState resets them
 * before each test. start() builds the activity and taps Start, and next() reads which activity
 * was launched.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    /**
     * A new AdConfig holds the default values, so only the update test raises latestVersion.
     */
    @Before
    public void freshState() {
        AdsManager.config = new AdsManager.AdConfig();
        AdsManager.prefs = null;
        AdsManager.adLoader = null;
    }

    /**
     * Builds the activity and taps Start at once; the result depends on the stored agreement and
     * the config.
     */
    private StartupActivity start() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        activity.findViewById(R.id.btnStart).performClick();
        return activity;
    }

    /**
     * Returns the class name of the next started activity, or null when nothing was started.
     */
    private static String next(StartupActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startShowsDisclaimerAgreeGoesHomeAndIsRemembered() {
        StartupActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        // Agreeing sets key_is_agreed in the prefs that AdsManager now holds, and HomeActivity
        // starts.
        assertTrue(AdsManager.prefs.prefs.getBoolean("key_is_agreed", false));
        assertEquals(HomeActivity.class.getName(), next(activity));

        // With the agreement stored, a second start shows no new dialog, so the latest dialog is
        // still the first one.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        StartupActivity again = start();
        assertEquals(disclaimer, ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), next(again));
    }

    @Test
    public void disclaimerExitFinishes() {
        StartupActivity activity = start();
        // Exit finishes the screen without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeBtn).performClick();
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void newerVersionShowsUpdateDialogAndLeavesStartUnwired() {
        // With latestVersion 2 the update dialog shows instead and Start does nothing; its
        // positive button opens the store page for this package and finishes.
        AdsManager.config.latestVersion = 2;
        StartupActivity activity = start();
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNull(next(activity));
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsAdStepThenExitScreen() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Back first shows the ad loading dialog; after the looper runs, ExitActivity is started
        // and that dialog is no longer showing.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdsManager.LoadingDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExitActivity.class.getName(), next(activity));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
