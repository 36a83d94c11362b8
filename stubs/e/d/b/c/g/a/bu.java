// Stand-in for a Google Mobile Ads internal (not served): the Runnable posted on the main looper that ends
// initialisation. It marks the manager initialised and tells every queued listener (and the one it was given).
package e.d.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

import e.d.b.c.a.y.c_2;

public class bu implements Runnable {
    private final eu manager;
    private final c_2 listener;

    public bu(eu manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<c_2> listeners;
        synchronized (manager.b) {
            manager.d_4 = false;
            manager.e_4 = true;
            listeners = new ArrayList<>(manager.a_4);
            manager.a_4.clear();
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (c_2 each : listeners) {
            each.a(manager.g);
        }
    }
}
