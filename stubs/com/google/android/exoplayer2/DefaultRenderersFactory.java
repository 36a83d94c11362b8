// Stand-in for ExoPlayer 2.6's DefaultRenderersFactory (constructed and handed to the player only).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
