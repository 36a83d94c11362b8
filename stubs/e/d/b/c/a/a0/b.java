// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served): a(LoadAdError) = onAdFailedToLoad,
// b(Object ad) = onAdLoaded.
package e.d.b.c.a.a0;

import e.d.b.c.a.m;

public abstract class b {
    public void a(m loadAdError) {
    }

    public void b(Object ad) {
    }
}
