// Stand-in for Firebase Realtime Database's Validation (com.google.firebase.database.core.utilities), not served:
// validatePathString, and validateRootPathString, which also allows a leading ".info".
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void validateRootPathString(String path) {
        if (path.startsWith(".info")) {
            validatePathString(path.substring(5));
        } else if (path.startsWith("/.info")) {
            validatePathString(path.substring(6));
        } else {
            validatePathString(path);
        }
    }
}
