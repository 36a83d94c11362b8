// Stand-in for Firebase Realtime Database's ValueEventRegistration (com.google.firebase.database.core), not served.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Only stores its arguments; Firebase's registration also creates events.
 */
public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }
}
