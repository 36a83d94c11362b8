// Stand-in for Firebase Realtime Database's DataSnapshot (not served): a key and the raw value under it
// (String, Long, Boolean or Map<String, Object>; null when nothing is there).
package e.d.d.m;

import java.util.Map;

public class b {
    private final String key;
    private final Object value;

    public b(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The snapshot at a relative path ("a" or "a/b") under this one. */
    public b child(String path) {
        Object v = value;
        String k = key;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
            k = part;
        }
        return new b(k, v);
    }

    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
