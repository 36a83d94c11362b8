// Stand-in for Firebase Realtime Database's ZombieEventManager (com.google.firebase.database.core), not served: the
// one instance and the registrations it files by key.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
