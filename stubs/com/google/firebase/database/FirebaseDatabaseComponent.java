// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (com.google.firebase.database), not served:
// one FirebaseDatabase per database host.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.FirebaseApp;

/**
 * Caches one database per host string, where Firebase keys by RepoInfo.
 */
public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String host) {
        FirebaseDatabase db = instances.get(host);
        if (db == null) {
            db = new FirebaseDatabase(host, app);
            instances.put(host, db);
        }
        return db;
    }
}
