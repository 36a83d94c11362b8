// Stand-in for Google Mobile Ads' LoadAdError (not served): the error a failed ad load reports.
package e.d.b.c.a;

public class m extends a {
    /** Error code of a load that got no ad. */
    public static final int NO_FILL = 3;

    public m(int code, String message) {
        super(code, message);
    }
}
