// Stand-in for ExoPlayer 2.6's C (constants): TIME_UNSET and the microseconds-to-milliseconds helper.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = -9223372036854775807L;

    /** Microseconds to milliseconds; TIME_UNSET stays TIME_UNSET. */
    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
