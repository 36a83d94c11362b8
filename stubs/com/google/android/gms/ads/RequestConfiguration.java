// Stand-in for Google Mobile Ads' RequestConfiguration (not served): a = tagForChildDirectedTreatment,
// b = tagForUnderAgeOfConsent; -1 means unset.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
