// Stand-in for Firebase Realtime Database's Query Runnable (not served) that adds a registration to the repo.
package e.d.d.m;

import e.d.d.m.w.r0;

public class m implements Runnable {
    private final d_2 query;
    private final r0 registration;

    public m(d_2 query, r0 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.a(registration);
    }
}
