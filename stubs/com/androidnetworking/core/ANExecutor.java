// Stands in for Fast Android Networking's ANExecutor (com.androidnetworking.core.ANExecutor), not served.
package com.androidnetworking.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ANExecutor extends ThreadPoolExecutor {
    public ANExecutor(int threads) {
        // FIFO queue; the library orders by priority.
        super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
