// Stand-in for ExoPlayer 2.6's Timeline: empty, or one seekable window of a known (or unset) length.
package e.d.b.b;

public class v {

    /** Stand-in for Timeline.Window: b = isSeekable, g = durationUs. */
    public static class c_2 {
        public boolean b;
        public long g;
    }

    static final v EMPTY = new v(true, b.TIME_UNSET);

    private final boolean empty;
    private final long durationUs;

    v(boolean empty, long durationUs) {
        this.empty = empty;
        this.durationUs = durationUs;
    }

    /** isEmpty */
    public boolean j() {
        return empty;
    }

    /** getWindow: only window 0 exists. */
    public c_2 g(int windowIndex, c_2 window) {
        if (empty || windowIndex != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(windowIndex));
        }
        window.b = true;
        window.g = durationUs;
        return window;
    }
}
