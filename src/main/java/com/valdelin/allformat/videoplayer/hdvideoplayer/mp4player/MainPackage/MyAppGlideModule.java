package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.MainPackage;

import e.c.a.p.a;

/**
 * Subclass only marks the app's Glide module; no overrides are needed.
 */
public final class MyAppGlideModule extends a {
    // Leave this class empty.
}
