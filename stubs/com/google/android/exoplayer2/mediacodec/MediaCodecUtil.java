// Stand-in for ExoPlayer 2.6's MediaCodecUtil; only its DecoderQueryException (never thrown here).
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecUtil {

    public static class DecoderQueryException extends Exception {
    }
}
