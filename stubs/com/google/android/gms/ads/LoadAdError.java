// Stand-in for Google Mobile Ads' LoadAdError (not served): what a failed ad load ("no fill") reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
