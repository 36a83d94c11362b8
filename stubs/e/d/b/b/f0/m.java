// Stand-in for ExoPlayer 2.6's DefaultDataSourceFactory (constructed and handed on only; the player reads
// files itself).
package e.d.b.b.f0;

import android.content.Context;

public class m implements f_2.a {
    public m(Context context, k_2 bandwidthMeter, o baseFactory) {
    }
}
