// Stand-in for Firebase Realtime Database's Path (not served): o = the empty path, f(..) = child(Path).
package e.d.d.m.w;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l {
    public static final l o = new l("");

    /** The path's segments. */
    public final List<String> a;

    public l(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        a = Collections.unmodifiableList(parts);
    }

    public l f(l child) {
        return new l(this + "/" + child);
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", a);
    }
}
