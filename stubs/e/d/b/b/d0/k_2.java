// Stand-in for ExoPlayer 2.6's TextRenderer; only its Output callback.
package e.d.b.b.d0;

import java.util.List;

public class k_2 {

    /** Stand-in for TextRenderer.Output. */
    public interface a {
        void y(List<b> cues);   // onCues
    }
}
