// Stand-in for ExoPlayer 2.6's DefaultHttpDataSourceFactory (constructed and handed on only).
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory {
    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    }
}
