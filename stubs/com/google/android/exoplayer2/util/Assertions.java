// Stand-in for ExoPlayer 2.6's Assertions (not served): the state check the player screen calls.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
