// Stand-in for a Google Mobile Ads internal (not served): the Runnable posted on the main looper that ends
// initialisation. It marks the manager initialised and tells every queued listener (and the one it was given).
package e.d.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class bu implements Runnable {
    private final eu manager;
    private final OnInitializationCompleteListener listener;

    public bu(eu manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (manager.b) {
            manager.d_4 = false;
            manager.e_4 = true;
            listeners = new ArrayList<>(manager.a_4);
            manager.a_4.clear();
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (OnInitializationCompleteListener each : listeners) {
            each.onInitializationComplete(manager.g);
        }
    }
}
