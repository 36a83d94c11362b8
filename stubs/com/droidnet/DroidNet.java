// Stand-in for DroidNet (not served): connectivity listeners over ConnectivityManager. init(..) registers a network
// callback that tells the listeners whether a network is up; only the members the app calls are here.
package com.droidnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

public class DroidNet {
    private static DroidNet instance;

    public interface Listener {
        void onInternetConnectivityChanged(boolean connected);
    }

    private final List<Listener> listeners = new ArrayList<>();

    private DroidNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyListeners(true);
            }

            @Override
            public void onLost(Network network) {
                notifyListeners(false);
            }
        });
    }

    public static synchronized DroidNet init(Context context) {
        if (instance == null) {
            instance = new DroidNet(context.getApplicationContext());
        }
        return instance;
    }

    public static DroidNet getInstance() {
        return instance;
    }

    public synchronized void removeAllInternetConnectivityChangeListeners() {
        listeners.clear();
    }

    private synchronized void notifyListeners(boolean connected) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onInternetConnectivityChanged(connected);
        }
    }
}
