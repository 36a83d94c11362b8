// Stand-in for Firebase Realtime Database's DatabaseException (not served).
package e.d.d.m;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
