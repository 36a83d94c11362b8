// Stand-in for ExoPlayer 2.6's TrackGroupArray: only its length a.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
    public final int a;

    public TrackGroupArray(int length) {
        this.a = length;
    }
}
