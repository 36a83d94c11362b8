// Stand-in for ExoPlayer 2.6's DefaultLoadControl (constructed and handed to the player only).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
