// Stand-in for Firebase Realtime Database's Utilities (not served): e(url) = parseUrl, d(condition, message) =
// hardAssert.
package e.d.d.m.w.y0;

import java.net.URI;

import e.d.d.m.c_2;
import e.d.d.m.w.l;

public class k_2 {
    public static f_2 e(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            throw new c_2("Invalid Firebase Database url specified: " + url);
        }
        if (uri.getHost() == null) {
            throw new c_2("Invalid Firebase Database url specified: " + url);
        }
        return new f_2(uri.getHost(), new l(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
