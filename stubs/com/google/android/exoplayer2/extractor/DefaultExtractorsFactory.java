// Stand-in for ExoPlayer 2.6's DefaultExtractorsFactory (constructed and handed on only).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
