// Stand-in for Google Mobile Ads' internal AppOpenAd implementation (not served). a.V1(..) is the inlined show() and
// b.l the inlined full-screen callback. Loads never succeed, so no sk is made; V1 shows nothing.
package e.d.b.c.g.a;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;

public class sk extends AppOpenAd {
    public final Remote a = new Remote();
    public final Content b = new Content();

    public static class Remote {
        public void V1(ObjectWrapper<?> activity, Content content) throws RemoteException {
        }
    }

    public static class Content {
        public FullScreenContentCallback l;
    }
}
