package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.CustomClass;

import d.i.f.b;

/**
 * Empty subclass so the manifest can register its own provider class name.
 */
public class GenericFileProvider extends b {
}
