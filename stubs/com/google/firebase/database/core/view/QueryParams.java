// Stand-in for Firebase Realtime Database's QueryParams (com.google.firebase.database.core.view), not served.
package com.google.firebase.database.core.view;

public class QueryParams {
    /**
     * Unlike Firebase's QueryParams, this carries no limit, bounds or index.
     */
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
