package app.state;

import android.app.Activity;

/**
 * Told which downloader screen is in front; nothing reads it back.
 */
public class ActivityHolder {

    /**
     * The body is empty, so no reference to the activity is kept.
     */
    public static void attach(Activity activity) {
    }
}
