// Stand-in for ExoPlayer 2.6's Cue: a piece of subtitle text to show (the stand-in player makes none).
package e.d.b.b.d0;

public class b {
    public CharSequence text;
}
