// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served): a() = onAdDismissedFullScreenContent,
// b(AdError) = onAdFailedToShowFullScreenContent, c() = onAdShowedFullScreenContent. No ad is ever shown, so the
// stand-ins never call these.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void a() {
    }

    public void b(AdError adError) {
    }

    public void c() {
    }
}
