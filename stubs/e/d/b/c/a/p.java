// Stand-in for Google Mobile Ads' RequestConfiguration (not served): a = tagForChildDirectedTreatment,
// b = tagForUnderAgeOfConsent; -1 means unset.
package e.d.b.c.a;

public class p {
    public int a = -1;
    public int b = -1;
}
