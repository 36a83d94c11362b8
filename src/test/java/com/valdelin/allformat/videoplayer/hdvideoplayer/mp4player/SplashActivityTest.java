/*
 * Checks that the V1 config read at launch chooses the app-open splash ad and its unit id. It also
 * checks that the cross message appears as a dialog that holds back the next screen until its
 * positive button is pressed. Running the looper to the end of its tasks also runs the delayed
 * steps of the splash flow.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.core.Repo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The V1 entry stays in Repo after the test, so it is cleared to keep it out of later tests.
     */
    @After
    public void clearDatabase() {
        Repo.put("V1", null);
    }

    /** The V1 config picks the app-open splash ad and its unit; its cross message shows before the start screen. */
    @Test
    public void configFromV1DrivesSplashAdAndCrossMessage() {
        Map<String, Object> v1 = new HashMap<>();
        v1.put("splashAdType", "appopen");
        v1.put("appOpenId", "unit-open");
        v1.put("crossMessage", "Try our editor");
        Repo.put("V1", v1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Unlike idle(), this also runs tasks posted with a delay, such as the splash timer.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        // A load attempt logged for unit-open shows that the appopen branch used the configured
        // unit.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("load unit-open: no fill")));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Try our editor", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing starts while the cross message is showing; StartupActivity follows only once it
        // is accepted.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartupActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
