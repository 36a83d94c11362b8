// Stand-in for ExoPlayer 2.6's TrackGroupArray: only its length.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
