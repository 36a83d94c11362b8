package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.callbacks.AppOpenFullScreenCallback;
import app.ads.callbacks.ExitAppClickListener;
import app.ads.callbacks.FullScreenAdCallback;
import app.ads.callbacks.InterstitialShowCallback;
import app.ads.callbacks.NoOpInterstitialDismissListener;
import app.ads.callbacks.NoOpStartInterstitialDismissListener;
import app.ads.callbacks.RateAppClickListener;

/**
 * Shared ad state: the remote config, the interstitial, start and app-open ads, and the splash's
 * cross-promotion step. Every show-method runs its callback once no ad is shown.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";

    /**
     * Null until an activity creates it; back presses in several screens call through it.
     */
    public static AdLoader adLoader;
    public static PrefStore prefs;
    public static AdConfig config;
    public static FirebaseAnalytics analytics;
    /** Runs when the splash's ad step is over (SplashActivity.openNextScreen). */
    public static Runnable onCrossMsgDone;
    /** The splash's interstitial (loaded by SplashInterstitialLoadCallback). */
    public static InterstitialAd interstitialAd;
    /** The splash's app-open ad (loaded by SplashAppOpenLoadCallback). */
    public static AppOpenAd appOpenAd;
    public static int shownCount;
    /**
     * Raised by every back-interstitial request.
     */
    public static int interstitialCounter;

    public interface AdCallback {
        /**
         * Runs when the ad is closed, or in place of an ad that isn't shown.
         */
        void onAdDismissed();
    }

    /**
     * After the delay, shows the config's cross-promotion message if it holds one, then runs
     * onCrossMsgDone (when the message is closed).
     */
    public static void showCrossMessageDelayed(Context context, int delayMs) {
        // Posted to the main looper so the dialog is built on the UI thread; the context must
        // still be showing when the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (config != null && config.crossMessage != null && !config.crossMessage.isEmpty()) {
                // Not cancelable, so only OK closes the message and onCrossMsgDone runs through
                // that button.
                new AlertDialog.Builder(context)
                        .setMessage(config.crossMessage)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> runCrossMsgDone())
                        .show();
            } else {
                runCrossMsgDone();
            }
        }, delayMs);
    }

    private static void runCrossMsgDone() {
        // Does nothing when no screen is waiting.
        if (onCrossMsgDone != null) {
            onCrossMsgDone.run();
        }
    }

    /** Remote ad settings, read from the database's "V1" node; absent values keep these defaults. */
    public static class AdConfig {
        /**
         * On by default, so a missing config still requests ads.
         */
        public boolean showAds = true;
        /** "appopen" starts the splash with an app-open ad, anything else with an interstitial. */
        public String splashAdType = "interstitial";
        /**
         * Empty until the remote config supplies one.
         */
        public String interstitialId = "";
        public String appOpenId = "";
        public String crossMessage = "";
        /** Version code of the newest release; 0 = none known. */
        public long latestVersion = 0;
        public String developerPage = "";
    }

    public static class PrefStore {
        public final SharedPreferences prefs;

        public PrefStore(Context context) {
            prefs = context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE);
        }
    }

    /** The "loading ad" dialog shown while an interstitial loads. */
    public static class LoadingDialog extends Dialog {
        public interface DismissListener {
            void onDismiss();
        }

        public LoadingDialog(Context context, DismissListener listener) {
            super(context);
            TextView text = new TextView(context);
            text.setText("Loading Ad...");
            text.setPadding(48, 48, 48, 48);
            setContentView(text);
            // Not cancelable, so back cannot close it while the ad loads.
            setCancelable(false);
            // Every dismissal, from any cause, reaches the listener.
            setOnDismissListener(dialog -> listener.onDismiss());
        }
    }

    public static class AdLoader {
        /** Set once the start interstitial was dismissed; ExitActivity clears it. */
        public static boolean skipStartInterstitial;
        public LoadingDialog loadingDialog;
        public InterstitialAd interstitialAd;
        public InterstitialAd startInterstitialAd;

        public AdLoader(Activity activity) {
        }

        public static class InterstitialHolder {
            public final AdLoader loader;
            public final AdCallback callback;

            public InterstitialHolder(AdLoader loader, AdCallback callback) {
                this.loader = loader;
                this.callback = callback;
            }
        }

        public static class StartHolder {
            public final AdLoader loader;
            public final AdCallback callback;

            public StartHolder(AdLoader loader, AdCallback callback) {
                this.loader = loader;
                this.callback = callback;
            }
        }

        /** Native ads never fill, so the screen keeps its layout without one. */
        public void loadNativeAdView(Activity activity) {
        }

        public void loadNativeAdIntoContainer(Activity activity) {
        }

        /** A list row's native ad: nothing fills, so its container is hidden. */
        public void showNativeAd(AppCompatActivity activity, FrameLayout container) {
            container.setVisibility(android.view.View.GONE);
        }

        /** Loads an interstitial with a loading dialog, shows it, then runs the callback. */
        public void showInterstitialAd(Activity activity, AdCallback callback) {
            // With ads off the callback runs at once and nothing loads.
            if (!config().showAds) {
                callback.onAdDismissed();
                return;
            }
            load(activity, false, callback);
        }

        /** The back-press interstitial. */
        public void showBackInterstitial(Activity activity, AdCallback callback) {
            // Counted before the ads-off check, so it counts requests, not shown ads.
            interstitialCounter++;
            showInterstitialAd(activity, callback);
        }

        /** The start interstitial (Home's first navigation), skipped once it was dismissed. */
        public void showInterstitial(Activity activity, AdCallback callback) {
            // Once skipStartInterstitial is set, later start requests go straight to the callback.
            if (skipStartInterstitial || !config().showAds) {
                callback.onAdDismissed();
                return;
            }
            load(activity, true, callback);
        }

        /** Loads an interstitial (the start one when start is set) and shows it, or runs the callback when none fills. */
        private void load(Activity activity, boolean start, AdCallback callback) {
            loadingDialog = new LoadingDialog(activity, start ? NoOpStartInterstitialDismissListener.INSTANCE : NoOpInterstitialDismissListener.INSTANCE);
            loadingDialog.show();
            InterstitialAd.load(activity, config().interstitialId, null, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Guarded because the dialog may already be closed.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onAdDismissed();
                    }
                }

                @Override
                public void onAdLoaded(Object loaded) {
                    InterstitialAd ad = (InterstitialAd) loaded;
                    // Start and regular interstitials keep separate fields and separate show
                    // callbacks, each given the caller's callback through its holder.
                    if (start) {
                        startInterstitialAd = ad;
                        ad.setFullScreenContentCallback(new InterstitialShowCallback(new StartHolder(AdLoader.this, callback)));
                    } else {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenAdCallback(new InterstitialHolder(AdLoader.this, callback)));
                    }
                    ad.show(activity);
                }
            });
        }
    }

    /** Shows a loaded app-open ad when an activity resumes; MyApp creates it. */
    public static class AppOpenManager implements Application.ActivityLifecycleCallbacks {
        /**
         * Static, so it covers every activity; while set, a resume only tries to load.
         */
        public static boolean isShowing;
        public final Application application;
        public AppOpenAd appOpenAd;

        public AppOpenManager(Application application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }

        public static class AppOpenHolder {
            public final AppOpenManager manager;

            public AppOpenHolder(AppOpenManager manager) {
                this.manager = manager;
            }
        }

        public void loadAd() {
            // Reads the field rather than config(), so no default config is made here and nothing
            // loads before the remote one is set; at most one ad is held.
            if (appOpenAd != null || config == null || !config.showAds) {
                return;
            }
            AppOpenAd.load(application, config.appOpenId, null, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(Object ad) {
                    appOpenAd = (AppOpenAd) ad;
                }
            });
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // A resume without a ready ad, or while one is showing, tries a load instead of
            // showing.
            if (isShowing || appOpenAd == null) {
                loadAd();
                return;
            }
            e.d.b.c.g.a.sk ad = (e.d.b.c.g.a.sk) appOpenAd;
            ad.b.l = new AppOpenFullScreenCallback(new AppOpenHolder(this));
            try {
                ad.a.V1(new ObjectWrapper<>(activity), ad.b);
            } catch (android.os.RemoteException e) {
                // A failed show is only logged, and the activity carries on without the ad.
                Log.w(TAG, e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static class AppUpdateHelper {
        public static String packageName;

        /**
         * True unless the config names a newer version than the app's; then the update dialog
         * (Update = the store page, Exit) is shown.
         */
        public static boolean checkAppVersion(AppCompatActivity activity) {
            packageName = activity.getPackageName();
            long current;
            try {
                // e.g. latestVersion 12 with an app at 11 shows the dialog; an app at 12 or more,
                // or latestVersion 0, goes on.
                current = activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package info can't be read, the app goes on.
                return true;
            }
            if (config().latestVersion <= current) {
                return true;
            }
            // Not cancelable, so the user must pick Update or Exit; callers stop their flow on
            // false.
            new AlertDialog.Builder(activity)
                    .setTitle("Update available")
                    .setMessage("A new version of this app is available. Please update to continue.")
                    .setCancelable(false)
                    .setPositiveButton("Update", new RateAppClickListener(activity))
                    .setNegativeButton("Exit", new ExitAppClickListener(activity))
                    .show();
            return false;
        }

        /** Opens the developer's store page (config's developerPage, else this app's page). */
        public static void openDeveloperPage(Activity activity) {
            String page = config().developerPage;
            // A missing or empty page falls back to this app's store listing.
            if (page == null || page.isEmpty()) {
                page = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            }
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
            } catch (ActivityNotFoundException e) {
                // With no app able to open the link, it is only logged.
                Log.w(TAG, e);
            }
        }
    }

    private static AdConfig config() {
        // Lazily fills in defaults, so callers before the remote config arrives see showAds true
        // and empty ids.
        if (config == null) {
            config = new AdConfig();
        }
        return config;
    }
}
