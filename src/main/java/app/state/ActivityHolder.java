package app.state;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the downloader screen in front (weakly, so a closed screen can be collected).
 */
public class ActivityHolder {
    public static WeakReference<Activity> current = new WeakReference<>(null);

    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
