// Stand-in for ExoPlayer 2.6's DefaultRenderersFactory (constructed and handed to the player only).
package e.d.b.b;

import android.content.Context;

public class d_2 {
    public d_2(Context context) {
    }
}
