// Stand-in for ExoPlayer 2.6's ExoPlaybackException: l is the type (0 source, 1 renderer).
package e.d.b.b;

public class e_2 extends Exception {
    public final int l;

    public e_2(int type, Throwable cause) {
        super(cause);
        this.l = type;
    }
}
