// Stand-in for Firebase Realtime Database's ParsedUrl (com.google.firebase.database.core.utilities), not served:
// repoInfo (the host) and path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ParsedUrl {
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String host, Path path) {
        this.repoInfo = host;
        this.path = path;
    }
}
