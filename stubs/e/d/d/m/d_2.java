// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a_4 = repo, b = path, c = query params.
package e.d.d.m;

import e.d.d.m.w.l;
import e.d.d.m.w.o;
import e.d.d.m.w.z0.j_2;

public class d_2 {
    public final o a_4;
    public final l b;
    public final j_2 c = j_2.i;

    public d_2(o repo, l path) {
        this.a_4 = repo;
        this.b = path;
    }
}
