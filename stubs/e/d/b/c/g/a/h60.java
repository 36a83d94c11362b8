// Stand-in for a Google Mobile Ads internal (not served): the mediation-adapter starter that MobileAds.initialize
// calls. There are no adapters, so a(..) does nothing.
package e.d.b.c.g.a;

import android.content.Context;

public class h60 {
    public static h60 b;

    public void a(Context context, String appId) {
    }
}
