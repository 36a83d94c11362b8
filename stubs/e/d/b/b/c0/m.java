// Stand-in for ExoPlayer 2.6's TrackGroupArray: only its length a.
package e.d.b.b.c0;

public class m {
    public final int a;

    public m(int length) {
        this.a = length;
    }
}
