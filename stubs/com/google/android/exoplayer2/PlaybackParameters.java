// Stand-in for ExoPlayer 2.6's PlaybackParameters (named as a callback argument only).
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
