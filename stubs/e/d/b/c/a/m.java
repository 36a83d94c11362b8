// Stand-in for Google Mobile Ads' LoadAdError (not served): what a failed ad load ("no fill") reports.
package e.d.b.c.a;

public class m extends a {
}
