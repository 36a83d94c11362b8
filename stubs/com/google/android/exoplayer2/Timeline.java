// Stand-in for ExoPlayer 2.6's Timeline: empty, or one seekable window of a known (or unset) length.
package com.google.android.exoplayer2;

public class Timeline {

    /** Stand-in for Timeline.Window: whether it can be seeked in, and its length in microseconds. */
    public static class Window {
        public boolean isSeekable;
        public long durationUs;
    }

    static final Timeline EMPTY = new Timeline(true, C.TIME_UNSET);

    private final boolean empty;
    private final long durationUs;

    Timeline(boolean empty, long durationUs) {
        this.empty = empty;
        this.durationUs = durationUs;
    }

    public boolean isEmpty() {
        return empty;
    }

    /** Only window 0 exists. */
    public Window getWindow(int windowIndex, Window window) {
        if (empty || windowIndex != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(windowIndex));
        }
        // Always seekable here; ExoPlayer reads this from the media.
        window.isSeekable = true;
        window.durationUs = durationUs;
        return window;
    }
}
