// Stand-in for ExoPlayer 2.6's Cue: a piece of subtitle text to show (the stand-in player makes none).
package com.google.android.exoplayer2.text;

public class Cue {
    public CharSequence text;
}
