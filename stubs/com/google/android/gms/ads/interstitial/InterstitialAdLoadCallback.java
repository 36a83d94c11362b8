// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served). onAdLoaded takes the ad as an Object.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
