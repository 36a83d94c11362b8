// Stand-in for Firebase Realtime Database's QuerySpec (not served): a(path) = defaultQueryAtPath, a = path,
// b() = isDefault.
package e.d.d.m.w.z0;

import e.d.d.m.w.l;

public class k_2 {
    public final l a;
    public final j_2 c;

    public k_2(l path, j_2 params) {
        this.a = path;
        this.c = params;
    }

    public static k_2 a(l path) {
        return new k_2(path, j_2.i);
    }

    public boolean b() {
        return c == j_2.i;
    }
}
