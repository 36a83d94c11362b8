// Stand-in for ExoPlayer 2.6's Renderer: only its track type (1 audio, 2 video); it renders nothing.
package e.d.b.b;

public class r {
    private final int trackType;

    r(int trackType) {
        this.trackType = trackType;
    }

    /** getTrackType */
    public int q() {
        return trackType;
    }
}
