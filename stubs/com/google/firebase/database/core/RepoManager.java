// Stand-in for Firebase Realtime Database's RepoManager (com.google.firebase.database.core), not served.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {
    public static Repo createRepo(FirebaseApp config, String host, FirebaseDatabase database) {
        // A new repo each call; Firebase reuses one per host.
        return new Repo();
    }
}
