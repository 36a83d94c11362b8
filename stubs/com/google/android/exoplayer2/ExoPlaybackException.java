// Stand-in for ExoPlayer 2.6's ExoPlaybackException: its type is 0 (source) or 1 (renderer).
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }
}
