// Stand-in for Firebase Realtime Database's Path (com.google.firebase.database.core), not served.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only parsing, child, isEmpty and toString; Firebase's Path has many more methods.
 */
public class Path {
    public static final Path EMPTY_PATH = new Path("");

    /** The path's segments. */
    public final List<String> pieces;

    public Path(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        pieces = Collections.unmodifiableList(parts);
    }

    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    public boolean isEmpty() {
        return pieces.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", pieces);
    }
}
