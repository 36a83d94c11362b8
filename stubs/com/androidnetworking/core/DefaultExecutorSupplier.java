// Stands in for Fast Android Networking's DefaultExecutorSupplier (com.androidnetworking.core), not served:
// a network executor and one for IMMEDIATE requests.
package com.androidnetworking.core;

public class DefaultExecutorSupplier {
    /**
     * The library sizes this from processor count.
     */
    private final ANExecutor mNetworkExecutor = new ANExecutor(3);
    private final ANExecutor mImmediateNetworkExecutor = new ANExecutor(2);

    public ANExecutor forNetworkTasks() {
        return mNetworkExecutor;
    }

    public ANExecutor forImmediateNetworkTasks() {
        return mImmediateNetworkExecutor;
    }
}
