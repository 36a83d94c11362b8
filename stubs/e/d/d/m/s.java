// Stand-in for Firebase Realtime Database's ValueEventListener (not served).
package e.d.d.m;

public interface s {
    void onDataChange(b snapshot);

    void onCancelled(c error);
}
