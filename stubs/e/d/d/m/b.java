// Stand-in for Firebase Realtime Database's DataSnapshot (not served): the raw value at a path
// (String, Long, Boolean or Map<String, Object>; null when nothing is there).
package e.d.d.m;

import java.util.Map;

public class b {
    private final Object value;

    public b(Object value) {
        this.value = value;
    }

    /** The snapshot at a relative path ("a" or "a/b") under this one. */
    public b child(String path) {
        Object v = value;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
            }
        }
        return new b(v);
    }

    public Object getValue() {
        return value;
    }
}
