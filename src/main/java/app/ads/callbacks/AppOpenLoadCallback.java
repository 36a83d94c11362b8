package app.ads.callbacks;

import android.content.Context;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import e.d.b.c.a.a0.b;

public class AppOpenLoadCallback extends b {
    public final Context context;

    @Override
    public void a(com.google.android.gms.ads.LoadAdError i) {
        // A failed load clears any earlier stored ad before the delayed message.
        AdsManager.interstitialAd = null;
        AdsManager.showCrossMessageDelayed(context, 300);
    }

    @Override
    public void b(Object interstitialAd) {
        AdsManager.interstitialAd = (e.d.b.c.a.a0.a) interstitialAd;
        // The callback is attached before the ad is shown, so no event from the show is missed.
        AdsManager.interstitialAd.b(new AppOpenCallback(this));
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        AdsManager.interstitialAd.c((androidx.appcompat.app.AppCompatActivity) context);
    }

    public AppOpenLoadCallback(Context context) {
        this.context = context;
    }
}
