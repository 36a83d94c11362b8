// Stand-in for a Google Mobile Ads internal (not served): the main-looper Handler.
package e.d.b.c.g.a;

import android.os.Handler;
import android.os.Looper;

public class hg0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
