package app.ads.callbacks;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

public class AppOpenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AppOpenLoadCallback owner;

    @Override
    public void a() {
        // Delay 0 on a, 300 on failure in b; only c clears AdsManager.interstitialAd.
        AdsManager.showCrossMessageDelayed(owner.context, 0);
    }

    @Override
    public void b(com.google.android.gms.ads.AdError adError) {
        AdsManager.showCrossMessageDelayed(owner.context, 300);
    }

    @Override
    public void c() {
        AdsManager.interstitialAd = null;
    }

    public AppOpenCallback(AppOpenLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
