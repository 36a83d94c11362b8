// Stand-in for ExoPlayer 2.6's MediaCodecRenderer; only its DecoderInitializationException (never thrown here).
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecRenderer {

    /** Stand-in for MediaCodecRenderer.DecoderInitializationException. */
    public static class DecoderInitializationException extends Exception {
        public String mimeType;
        public boolean secureDecoderRequired;
        public String decoderName;
    }
}
