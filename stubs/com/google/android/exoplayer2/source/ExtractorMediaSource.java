// Stand-in for ExoPlayer 2.6's ExtractorMediaSource: it only carries the media's Uri to the player.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

public class ExtractorMediaSource {
    public final Uri uri;

    public ExtractorMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory, com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory,
               Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
