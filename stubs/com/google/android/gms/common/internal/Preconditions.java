// Stand-in for Google Play services' Preconditions (com.google.android.gms.common.internal), not served:
// the two checks the code calls; checkState throws IllegalStateException as ExoPlayer's Assertions.checkState does.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
