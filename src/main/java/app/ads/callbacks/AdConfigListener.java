/*
 * Fills the shared static AdsManager.config from a database snapshot, then starts the splash flow
 * from that config. If ads are off, or the read is cancelled, it goes straight to
 * AdsManager.showCrossMessageDelayed with no delay. Otherwise it loads an app-open or an
 * interstitial ad. That ad's load callback gets the same context, shows the ad and later hands on
 * to the cross message.
 */
package app.ads.callbacks;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * Listens on the ad config's database node; the reference and context are fixed at construction.
 */
public class AdConfigListener implements ValueEventListener {
    public final DatabaseReference configReference;
    public final Context context;

    public AdConfigListener(DatabaseReference configReference, Context context) {
        this.configReference = configReference;
        this.context = context;
    }

    /** Reads the "V1" value into AdsManager.config (absent values keep their defaults), then starts the splash ad. */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Created only when missing, so each read below has a current value to fall back on when a
        // key is absent.
        if (AdsManager.config == null) AdsManager.config = new AdsManager.AdConfig();
        AdsManager.AdConfig config = AdsManager.config;
        // Each key comes back as text and is parsed again: any casing of "true" gives true, and
        // any other text gives false.
        config.showAds = Boolean.parseBoolean(value(snapshot, "showAds", config.showAds));
        config.splashAdType = value(snapshot, "splashAdType", config.splashAdType);
        config.interstitialId = value(snapshot, "interstitialId", config.interstitialId);
        config.appOpenId = value(snapshot, "appOpenId", config.appOpenId);
        config.crossMessage = value(snapshot, "crossMessage", config.crossMessage);
        // Stored text that is not a whole number, such as "1.5", makes Long.parseLong throw here.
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

    /**
     * Returns the child's value as text, or the fallback as text when the child has no value. For
     * example, a missing "showAds" with a current value of false gives "false".
     */
    private static String value(DataSnapshot snapshot, String key, Object fallback) {
        Object value = snapshot.child(key).getValue();
        return String.valueOf(value != null ? value : fallback);
    }

    /** Without the config the splash goes on with the defaults. */
    @Override
    public void onCancelled(DatabaseError error) {
        AdsManager.showCrossMessageDelayed(context, 0);
    }
}
