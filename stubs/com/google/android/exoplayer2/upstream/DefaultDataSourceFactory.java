// Stand-in for ExoPlayer 2.6's DefaultDataSourceFactory (constructed and handed on only; the player reads
// files itself).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter, DefaultHttpDataSourceFactory baseFactory) {
    }
}
