// Stand-in for ExoPlayer 2.6's MediaCodecUtil; only its DecoderQueryException (never thrown here).
package e.d.b.b.a0;

public class d_2 {

    public static class c_2 extends Exception {
    }
}
