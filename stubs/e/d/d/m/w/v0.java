// Stand-in for Firebase Realtime Database's ZombieEventManager (not served): b = the instance, a = the
// registrations filed by key.
package e.d.d.m.w;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class v0 {
    public static final v0 b = new v0();

    public final Map<j_2, List<j_2>> a = new HashMap<>();
}
