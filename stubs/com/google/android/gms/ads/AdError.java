// Stand-in for Google Mobile Ads' AdError (not served): the type the app's show-failure callbacks take; no ad is
// ever shown, so none is made.
package com.google.android.gms.ads;

public class AdError {
}
