// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database), not served: repoInfo
// (the database host), config (the app) and the repo, made lazily by the caller.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    public final String repoInfo;
    public final FirebaseApp config;
    public Repo repo;

    public FirebaseDatabase(String host, FirebaseApp app) {
        this.repoInfo = host;
        this.config = app;
    }
}
