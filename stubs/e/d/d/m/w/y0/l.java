// Stand-in for Firebase Realtime Database's Validation (not served): a(path) = validatePathString,
// b(path) = validateRootPathString (which also allows a leading ".info").
package e.d.d.m.w.y0;

import e.d.d.m.c_2;

public class l {
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new c_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void b(String path) {
        if (path.startsWith(".info")) {
            a(path.substring(5));
        } else if (path.startsWith("/.info")) {
            a(path.substring(6));
        } else {
            a(path);
        }
    }
}
