// Stand-in for Firebase Realtime Database's DatabaseError (not served): what s.onCancelled gets. The in-memory
// database never cancels a listener.
package e.d.d.m;

public class c {
    private final String message;

    public c(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
