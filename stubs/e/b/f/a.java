// Stands in for Fast Android Networking's ANRequestQueue (com.androidnetworking.internal.ANRequestQueue), not served:
// a = requests in flight, b = sequence numbers.
package e.b.f;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import e.b.a.e_2;

public class a {
    private static a instance;
    public final Set<e_2> a = Collections.synchronizedSet(new HashSet<e_2>());
    public final AtomicInteger b = new AtomicInteger();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
