// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (not served): a(repoInfo) = get, one
// FirebaseDatabase per database host.
package e.d.d.m;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private final e.d.d.g_2 app;
    private final Map<String, g_2> instances = new HashMap<>();

    public h_2(e.d.d.g_2 app) {
        this.app = app;
    }

    public synchronized g_2 a(String host) {
        g_2 db = instances.get(host);
        if (db == null) {
            db = new g_2(host, app);
            instances.put(host, db);
        }
        return db;
    }
}
