// Stand-in for a Google Mobile Ads internal (not served): the flag registry. i3 is the one flag the inlined
// initialisation reads; it is off, so initialisation completes through bu.
package e.d.b.c.g.a;

import android.content.Context;

public class qv {
    public static final Flag i3 = new Flag(false);

    /** Loads the flags; the stand-in's flags are fixed, so there is nothing to load. */
    public static void a(Context context) {
    }

    public static class Flag {
        public final Boolean value;

        public Flag(Boolean value) {
            this.value = value;
        }
    }
}
