// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served). No ad is ever shown, so the stand-ins never
// call these.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
