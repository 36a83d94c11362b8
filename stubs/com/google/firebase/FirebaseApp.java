// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp), not served: the default app, never
// deleted, its options (databaseUrl, projectId) and the component runtime that holds the database component.
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabaseComponent;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Options options = new Options();
    public final Components componentRuntime = new Components(this);

    public static synchronized FirebaseApp getInstance() {
        // Made on demand; real Firebase throws if never initialized.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The app is never deleted. */
    public void checkNotDeleted() {
    }

    /** No database URL is configured; the URL is made from the project id. */
    public static class Options {
        public String databaseUrl;
        public String projectId = "local";
    }

    public static class Components {
        private final FirebaseDatabaseComponent database;

        Components(FirebaseApp app) {
            database = new FirebaseDatabaseComponent(app);
        }

        public <T> T get(Class<T> type) {
            return type == FirebaseDatabaseComponent.class ? type.cast(database) : null;
        }
    }
}
