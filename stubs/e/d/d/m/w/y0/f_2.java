// Stand-in for Firebase Realtime Database's ParsedUrl (not served): a = repo info (the host), b = path.
package e.d.d.m.w.y0;

import e.d.d.m.w.l;

public class f_2 {
    public final String a;
    public final l b;

    public f_2(String host, l path) {
        this.a = host;
        this.b = path;
    }
}
