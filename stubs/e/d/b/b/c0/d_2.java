// Stand-in for ExoPlayer 2.6's ExtractorMediaSource: it only carries the media's Uri to the player.
package e.d.b.b.c0;

import android.net.Uri;
import android.os.Handler;

public class d_2 {
    public final Uri uri;

    public d_2(Uri uri, e.d.b.b.f0.f_2.a dataSourceFactory, e.d.b.b.z.c_2 extractorsFactory,
               Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
