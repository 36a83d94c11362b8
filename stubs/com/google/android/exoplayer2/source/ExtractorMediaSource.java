// Stand-in for ExoPlayer 2.6's ExtractorMediaSource: it only carries the media's Uri to the player.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource {
    public final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
               Handler eventHandler, Object eventListener) {
        // The factories, handler and listener are dropped.
        this.uri = uri;
    }
}
