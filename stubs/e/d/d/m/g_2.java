// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served): a = repo info (the database host),
// b = config (the app), c = the repo, made lazily by the caller.
package e.d.d.m;

import e.d.d.m.w.o;

public class g_2 {
    public final String a;
    public final e.d.d.g_2 b;
    public o c;

    public g_2(String host, e.d.d.g_2 app) {
        this.a = host;
        this.b = app;
    }
}
