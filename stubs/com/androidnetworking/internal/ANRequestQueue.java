// Stands in for Fast Android Networking's ANRequestQueue (com.androidnetworking.internal.ANRequestQueue), not served:
// the requests in flight and the sequence numbers.
package com.androidnetworking.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.androidnetworking.common.ANRequest;

public class ANRequestQueue {
    private static ANRequestQueue instance;
    /**
     * Nothing shown adds to this set, unlike the library's queue, whose addRequest registers each
     * request here before running it.
     */
    public final Set<ANRequest> mCurrentRequests = Collections.synchronizedSet(new HashSet<ANRequest>());
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();

    public static synchronized ANRequestQueue getInstance() {
        if (instance == null) {
            instance = new ANRequestQueue();
        }
        return instance;
    }

    public int getSequenceNumber() {
        return mSequenceGenerator.incrementAndGet();
    }

    public void finish(ANRequest request) {
        mCurrentRequests.remove(request);
    }
}
