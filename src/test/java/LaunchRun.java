/*
 * Walks the app's real start-up chain under Robolectric and asserts that it ends on
 * StartupActivity. It is a chain rather than a single screen because each screen may start the
 * next only after posted work on the main looper has run.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the manifest's launcher activity, runs the main looper, follows started screens and prints the last. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun {

    @Test
    public void firstLaunchReachesStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws when no launcher activity resolves; the first match is used.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Intent intent = launch.setClassName(app, launcher.activityInfo.name);
        Activity screen = null;
        while (intent != null) {
            // setup drives the activity through its create and resume steps before the looper is
            // drained.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // This pops the next queued start; null ends the loop, so the last screen built is the
            // one that started nothing.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        assertEquals("StartupActivity", screen.getClass().getSimpleName());
    }
}
