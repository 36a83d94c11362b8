/*
 * Subclass of FileProvider that adds no behavior of its own.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.CustomClass;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
