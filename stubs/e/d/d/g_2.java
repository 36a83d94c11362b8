// Stand-in for Firebase's FirebaseApp (not served): b() = getInstance(), a() = checkNotDeleted(), c = options
// (c.c = databaseUrl, c.g = projectId), d_4 = the component runtime (d_4.a(Class) = get).
package e.d.d;

import e.d.d.m.h_2;

public class g_2 {
    private static g_2 instance;

    public final Options c = new Options();
    public final Components d_4 = new Components(this);

    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** The app is never deleted. */
    public void a() {
    }

    /** No database URL is configured; the URL is made from the project id. */
    public static class Options {
        public String c;
        public String g = "local";
    }

    public static class Components {
        private final h_2 database;

        Components(g_2 app) {
            database = new h_2(app);
        }

        public <T> T a(Class<T> type) {
            return type == h_2.class ? type.cast(database) : null;
        }
    }
}
