// Stand-in for Firebase Realtime Database's Utilities (com.google.firebase.database.core.utilities), not served:
// parseUrl and hardAssert.
package com.google.firebase.database.core.utilities;

import java.net.URI;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

/**
 * parseUrl keeps only host and path, where Firebase also reads scheme, namespace and query.
 */
public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        if (uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        return new ParsedUrl(uri.getHost(), new Path(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
