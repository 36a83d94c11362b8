// Stand-in for ExoPlayer 2.6's AdaptiveTrackSelection; only its Factory.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {

    /** Stand-in for AdaptiveTrackSelection.Factory (constructed and handed on only). */
    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
