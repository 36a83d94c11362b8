// Stand-in for Firebase Realtime Database's EventRegistration (not served): a() = isZombied, b = the zombie
// manager it is filed with, c = isUserInitiated.
package e.d.d.m.w;

public abstract class j_2 {
    public v0 b;
    public boolean c;

    /** Listeners are never removed from the in-memory database, so no registration is zombied. */
    public boolean a() {
        return false;
    }
}
