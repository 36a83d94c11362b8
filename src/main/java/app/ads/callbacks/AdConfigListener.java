package app.ads.callbacks;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import e.d.d.m.d_2;

/**
 * Listens on the ad config's database node; the reference and context are fixed at construction.
 */
public class AdConfigListener implements e.d.d.m.s {
    public final d_2 configReference;
    public final Context context;

    public AdConfigListener(d_2 configReference, Context context) {
        this.configReference = configReference;
        this.context = context;
    }

    /** Reads the "V1" value into AdsManager.config (absent values keep their defaults), then starts the splash ad. */
    @Override
    public void onDataChange(e.d.d.m.b snapshot) {
        if (AdsManager.config == null) AdsManager.config = new AdsManager.AdConfig();
        AdsManager.AdConfig config = AdsManager.config;
        config.showAds = Boolean.parseBoolean(value(snapshot, "showAds", config.showAds));
        config.splashAdType = value(snapshot, "splashAdType", config.splashAdType);
        config.interstitialId = value(snapshot, "interstitialId", config.interstitialId);
        config.appOpenId = value(snapshot, "appOpenId", config.appOpenId);
        config.crossMessage = value(snapshot, "crossMessage", config.crossMessage);
        config.latestVersion = Long.parseLong(value(snapshot, "latestVersion", config.latestVersion));
        config.developerPage = value(snapshot, "developerPage", config.developerPage);
        if (!config.showAds) {
            AdsManager.showCrossMessageDelayed(context, 0);
        } else if ("appopen".equals(config.splashAdType)) {
            AppOpenAd.load(context, config.appOpenId, null, new SplashAppOpenLoadCallback(context));
        } else {
            InterstitialAd.load(context, config.interstitialId, null, new SplashInterstitialLoadCallback(context));
        }
    }

    private static String value(e.d.d.m.b snapshot, String key, Object fallback) {
        Object value = snapshot.child(key).getValue();
        return String.valueOf(value != null ? value : fallback);
    }

    /** Without the config the splash goes on with the defaults. */
    @Override
    public void onCancelled(e.d.d.m.c error) {
        AdsManager.showCrossMessageDelayed(context, 0);
    }
}
