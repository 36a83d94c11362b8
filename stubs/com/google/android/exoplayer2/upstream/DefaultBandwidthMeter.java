// Stand-in for ExoPlayer 2.6's DefaultBandwidthMeter (constructed and handed on only).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
