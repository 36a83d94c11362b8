// Stand-in for Firebase Realtime Database's EventRegistration (com.google.firebase.database.core), not served: the
// zombie listener it is filed with and whether the user made it.
package com.google.firebase.database.core;

public abstract class EventRegistration {
    public ZombieEventManager listener;
    public boolean isUserInitiated;

    /** Listeners are never removed from the in-memory database, so no registration is zombied. */
    public boolean isZombied() {
        return false;
    }
}
