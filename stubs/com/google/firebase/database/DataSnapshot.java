// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database), not served: the raw value at a path
// (String, Long, Boolean or Map<String, Object>; null when nothing is there).
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The snapshot at a relative path ("a" or "a/b") under this one. */
    public DataSnapshot child(String path) {
        Object v = value;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
            }
        }
        return new DataSnapshot(v);
    }

    public Object getValue() {
        return value;
    }
}
