// Stand-in for Firebase Realtime Database's QuerySpec (com.google.firebase.database.core.view), not served.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

/**
 * No equals or hashCode, so specs compare by identity.
 */
public class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    public boolean isDefault() {
        return params == QueryParams.DEFAULT_PARAMS;
    }
}
