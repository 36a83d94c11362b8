// Stand-in for ExoPlayer 2.6's Cue (named as a list element type only; no cues are ever made).
package e.d.b.b.d0;

public class b {
}
