// Stand-in for ExoPlayer 2.6's TextRenderer; only its Output callback.
package com.google.android.exoplayer2.text;

import java.util.List;

public class TextRenderer {

    /** Stand-in for TextRenderer.Output. */
    public interface Output {
        void onCues(List<Cue> cues);
    }
}
