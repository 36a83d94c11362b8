// Stand-in for Firebase Realtime Database's DatabaseError (not served): the type s.onCancelled takes. The in-memory
// database never cancels a listener, so none is made.
package e.d.d.m;

public class c {
}
