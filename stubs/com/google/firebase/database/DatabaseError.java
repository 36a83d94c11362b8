// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase.database), not served: the type
// ValueEventListener.onCancelled takes. The in-memory database never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {
}
