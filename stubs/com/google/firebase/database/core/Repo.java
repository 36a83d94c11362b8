// Stand-in for Firebase Realtime Database's Repo (com.google.firebase.database.core), not served. All repos share
// one in-memory tree, empty until a test puts data in it. scheduleNow runs its runnable at once (no run loop);
// addEventCallback posts the value at the registration's path to its listener once, on the main looper.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.DataSnapshot;

public class Repo {
    private static final Map<String, Object> root = new HashMap<>();

    /**
     * Test hook: sets the value at a path such as "V1" or "V1/key" (String, Long, Boolean or Map<String, Object>;
     * null removes it).
     */
    public static synchronized void put(String path, Object value) {
        List<String> parts = new Path(path).pieces;
        Map<String, Object> node = root;
        for (int i = 0; i < parts.size() - 1; i++) {
            Object next = node.get(parts.get(i));
            @SuppressWarnings("unchecked")
            Map<String, Object> child = next instanceof Map ? new HashMap<>((Map<String, Object>) next) : new HashMap<>();
            node.put(parts.get(i), child);
            node = child;
        }
        String last = parts.get(parts.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, value);
        }
    }

    static synchronized Object get(Path path) {
        Object node = root;
        for (String part : path.pieces) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }

    public void addEventCallback(ValueEventRegistration registration) {
        Path path = registration.spec.path;
        // Fires once; later put calls reach no listener, unlike Firebase, which reports each
        // change.
        new Handler(Looper.getMainLooper()).post(() -> registration.eventListener.onDataChange(new DataSnapshot(get(path))));
    }
}
