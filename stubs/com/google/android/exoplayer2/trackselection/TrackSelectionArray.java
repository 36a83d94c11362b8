// Stand-in for ExoPlayer 2.6's TrackSelectionArray (named as a callback argument only).
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
