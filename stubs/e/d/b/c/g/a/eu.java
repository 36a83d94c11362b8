// Stand-in for Google Mobile Ads' internal settings manager behind MobileAds.initialize (not served), with only the
// members SplashActivity's inlined initialisation touches. The initialisation completes when bu runs on the main
// looper: the listeners queued in a_4 are told, and e_4 is set.
package e.d.b.c.g.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class eu {
    private static eu instance;

    public final Object b = new Object();
    /** Initialisation started / finished. */
    public boolean d_4;
    public boolean e_4;
    /** Listeners waiting for the end of initialisation. */
    public final List<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    public Settings c;
    public RequestConfiguration f = new RequestConfiguration();
    /** Initialisation status handed to the listeners. */
    public InitializationStatus g;

    public static synchronized eu a() {
        if (instance == null) {
            instance = new eu();
        }
        return instance;
    }

    /** getInitializationStatus. */
    public InitializationStatus c() {
        return g;
    }

    /** Makes the settings manager if there is none. */
    public void d(Context context) {
        if (c == null) {
            c = new Settings();
        }
    }

    /** Version string of this stand-in. */
    public String b() {
        return "stand-in-1";
    }

    /** The settings manager: there is no remote SDK, so these calls have nothing to do. */
    public static class Settings {
        public void O3(du listener) throws RemoteException {
        }

        public void t4(l60 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void J2(String appId, ObjectWrapper<?> wrapper) throws RemoteException {
        }

        public void A4(tu configuration) throws RemoteException {
        }
    }
}
