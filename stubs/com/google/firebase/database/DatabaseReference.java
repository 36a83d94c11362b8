// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database), not served: its repo,
// path and query params.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class DatabaseReference {
    public final Repo repo;
    public final Path path;
    public final QueryParams params = QueryParams.DEFAULT_PARAMS;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
