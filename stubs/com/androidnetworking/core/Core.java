// Stands in for Fast Android Networking's Core (com.androidnetworking.core.Core), not served:
// the singleton holding the executor supplier.
package com.androidnetworking.core;

public class Core {
    private static Core instance;
    private final DefaultExecutorSupplier mExecutorSupplier = new DefaultExecutorSupplier();

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }

    public DefaultExecutorSupplier getExecutorSupplier() {
        return mExecutorSupplier;
    }
}
