// Stand-in for ExoPlayer 2.6's TrackSelectionArray (named as a callback argument only).
package e.d.b.b.e0;

public class h_2 {
}
