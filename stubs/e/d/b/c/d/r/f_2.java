// Stand-in for Google Mobile Ads' internal logger statics (not served): they write to android.util.Log, tag "Ads".
package e.d.b.c.d.r;

import android.util.Log;

public class f_2 {
    public static void P3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void G3(String message) {
        Log.i("Ads", message);
    }

    public static void j4(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void s4(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
