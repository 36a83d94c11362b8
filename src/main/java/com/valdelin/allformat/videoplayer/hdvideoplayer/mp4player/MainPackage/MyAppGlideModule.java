/*
 * Glide module subclass with an empty body, so it adds no Glide configuration.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.MainPackage;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
    // Leave this class empty.
}
