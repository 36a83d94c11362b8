// Stand-in for ExoPlayer 2.6's Util: SDK level, local-file test, time text and user agent.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Formatter;

/**
 * Builds a user agent without the ExoPlayerLib/<version> suffix that ExoPlayer's Util.getUserAgent
 * appends; the other helpers follow their one-line notes.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** True for no scheme or "file". */
    public static boolean isLocalFileUri(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || scheme.isEmpty() || "file".equals(scheme);
    }

    /** [h:]mm:ss; negative and C.TIME_UNSET give 00:00. */
    public static String getStringForTime(StringBuilder builder, Formatter formatter, long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /** "name/version (Linux;Android release)". */
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
