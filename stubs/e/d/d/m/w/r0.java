// Stand-in for Firebase Realtime Database's ValueEventRegistration (not served): d = repo, e = listener, f = query.
package e.d.d.m.w;

import e.d.d.m.s;
import e.d.d.m.w.z0.k_2;

public class r0 extends j_2 {
    public final o d;
    public final s e;
    public final k_2 f;

    public r0(o repo, s listener, k_2 spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }
}
