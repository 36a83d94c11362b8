// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served): a(LoadAdError) = onAdFailedToLoad,
// b(Object ad) = onAdLoaded.
package e.d.b.c.a.a0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b {
    public void a(LoadAdError loadAdError) {
    }

    public void b(Object ad) {
    }
}
