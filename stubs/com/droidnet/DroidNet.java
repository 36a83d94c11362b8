// Stand-in for DroidNet (not served): init and getInstance keep one instance. The app adds no connectivity
// listener, so there is none to tell or remove.
package com.droidnet;

import android.content.Context;

public class DroidNet {
    private static DroidNet instance;

    public static synchronized DroidNet init(Context context) {
        if (instance == null) {
            instance = new DroidNet();
        }
        return instance;
    }

    public static DroidNet getInstance() {
        return instance;
    }

    public void removeAllInternetConnectivityChangeListeners() {
    }
}
