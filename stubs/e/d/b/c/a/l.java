// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served): a() = onAdDismissedFullScreenContent,
// b(AdError) = onAdFailedToShowFullScreenContent, c() = onAdShowedFullScreenContent. No ad is ever shown, so the
// stand-ins never call these.
package e.d.b.c.a;

public class l {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
