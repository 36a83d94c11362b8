// Stand-in for Google Mobile Ads' internal AppOpenAd implementation (not served). a.V1(..) is the inlined show() and
// b.l the inlined full-screen callback. Loads never succeed, so no sk is made; V1 shows nothing.
package e.d.b.c.g.a;

import android.os.RemoteException;

public class sk extends com.google.android.gms.ads.appopen.AppOpenAd {
    public final Remote a = new Remote();
    public final Content b = new Content();

    public static class Remote {
        public void V1(com.google.android.gms.dynamic.ObjectWrapper<?> activity, Content content) throws RemoteException {
        }
    }

    public static class Content {
        public com.google.android.gms.ads.FullScreenContentCallback l;
    }
}
