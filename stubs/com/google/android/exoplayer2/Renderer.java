// Stand-in for ExoPlayer 2.6's Renderer: only its track type (1 audio, 2 video); it renders nothing.
package com.google.android.exoplayer2;

public class Renderer {
    private final int trackType;

    Renderer(int trackType) {
        this.trackType = trackType;
    }

    public int getTrackType() {
        return trackType;
    }
}
