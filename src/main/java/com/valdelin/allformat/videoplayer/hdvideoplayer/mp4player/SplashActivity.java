package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import d.b0.t;

import e.d.b.c.d.r.f_2;
import e.d.b.c.g.a.bu;
import e.d.b.c.g.a.cu;
import e.d.b.c.g.a.du;
import e.d.b.c.g.a.eu;
import e.d.b.c.g.a.h60;
import e.d.b.c.g.a.hg0;
import e.d.b.c.g.a.l60;
import e.d.b.c.g.a.lr;
import e.d.b.c.g.a.qv;
import e.d.b.c.g.a.tu;
import e.d.d.g_2;
import e.d.d.m.d_2;
import e.d.d.m.h_2;
import e.d.d.m.m;
import e.d.d.m.w.o;
import e.d.d.m.w.r0;
import e.d.d.m.w.v0;
import e.d.d.m.w.y;
import e.d.d.m.w.y0.k_2;
import e.d.d.m.w.z0.j_2;
import app.ui.ThemeHelper;
import app.ads.callbacks.DisclaimerDialog;
import app.ads.callbacks.NoOpInitializationListener;
import app.ads.callbacks.AdConfigListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Launch screen: sets up the shared prefs, ad and analytics state, starts the Mobile Ads SDK and
 * listens on the database node "V1".
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before getColorMode and applyTheme, which read these prefs.
        ThemeHelper.prefs = getPreferences(Context.MODE_PRIVATE);
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();


        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setStatusBarColor(ThemeHelper.primaryColor);



        // openNextScreen is kept in a static for another component to call later; nothing here
        // calls it directly.
        AdsManager.onCrossMsgDone =
                this::openNextScreen;


        AdsManager.prefs =
                new AdsManager.PrefStore(
                        getApplicationContext()
                );

        AdsManager.config =
                new AdsManager.AdConfig();

        AdsManager.analytics =
                FirebaseAnalytics.getInstance(
                        getApplicationContext()
                );


        Context context =
                getApplicationContext();

        NoOpInitializationListener initializationListener = NoOpInitializationListener.INSTANCE;

        // Mobile Ads SDK initialization
        eu mobileAdsManager = eu.a();

        // Under the SDK lock: if a start is already running, the listener only queues; if it has
        // already finished, c() runs; otherwise this call starts it.
        synchronized (mobileAdsManager.b) {
            if (mobileAdsManager.d_4) {
                eu.a().a_4.add(initializationListener);
            } else if (mobileAdsManager.e_4) {
                mobileAdsManager.c();
            } else {
                // Marked as started before any work, so a second caller only queues its listener.
                mobileAdsManager.d_4 = true;
                eu.a().a_4.add(initializationListener);
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (h60.b == null) {
                        h60.b = new h60();
                    }
                    h60.b.a(context, null);

                    mobileAdsManager.d(context);
                    mobileAdsManager.c.O3(new du(mobileAdsManager));
                    mobileAdsManager.c.t4(new l60());
                    mobileAdsManager.c.b();
                    mobileAdsManager.c.J2(null, new ObjectWrapper(null));
                    // A request configuration is pushed only when one of its two tags is specified.
                    if (mobileAdsManager.f.tagForChildDirectedTreatment != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                            || mobileAdsManager.f.tagForUnderAgeOfConsent != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                        RequestConfiguration requestConfiguration = mobileAdsManager.f;
                        try {
                            mobileAdsManager.c.A4(new tu(requestConfiguration));
                        } catch (RemoteException e6) {
                            f_2.P3("Unable to set request configuration parcel.", e6);
                        }
                    }
                    qv.a(context);

                    // When the flag is off and the version string does not end in "0", startup
                    // completion is posted to the listener on the main handler.
                    if (!lr.d.c.a(qv.i3).booleanValue() && !mobileAdsManager.b().endsWith("0")) {
                        f_2.G3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsManager.g = new cu(mobileAdsManager);
                        hg0.b.post(new bu(mobileAdsManager, initializationListener));
                    }
                } catch (RemoteException e6) {
                    f_2.j4("MobileAdsSettingManager initialization failed", e6);
                }
            }
        }



        // Resolve the database URL and listen for child events under "V1"
        g_2 db=g_2.b();
        db.a();
        String string = db.c.c;
        if (string == null) {
            db.a();
            if (db.c.g == null) {
                throw new e.d.d.m.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            db.a();
            string = "https://" + db.c.g + "-default-rtdb.firebaseio.com";
        }
        e.d.d.m.g_2 db2 = null;
        synchronized (e.d.d.m.g_2.class) {
            if (TextUtils.isEmpty(string)) {
                throw new e.d.d.m.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            t.o(db, "Provided FirebaseApp must not be null.");
            db.a();
            h_2 databaseComponent = db.d_4.a(h_2.class);
            t.o(databaseComponent, "Firebase Database component is not present.");
            e.d.d.m.w.y0.f_2 parsedUrl = k_2.e(string);
            // The URL must be the database root; any path part is rejected.
            if (!parsedUrl.b.isEmpty()) {
                throw new e.d.d.m.c_2("Specified Database URL '" + string + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
            } else {
                db2 = databaseComponent.a(parsedUrl.a);
            }
        }



        synchronized (db2) {
            // The repo is created lazily, once per database instance, under that instance's lock.
            if (db2.c == null) {
                if (db2.a != null) {
                    db2.c = y.a(db2.b, db2.a, db2);
                } else {
                    throw null;
                }
            }
        }
        o repo = db2.c;
        e.d.d.m.w.l rootPath = e.d.d.m.w.l.o;
        j_2 queryParams = j_2.i;
        if (rootPath.isEmpty()) {
            e.d.d.m.w.y0.l.b("V1");
        } else {
            e.d.d.m.w.y0.l.a("V1");
        }
        e.d.d.m.w.l childPath = rootPath.f(new e.d.d.m.w.l("V1"));

        d_2 reference = new d_2(repo, childPath);





        AdConfigListener childEventListener = new AdConfigListener(reference, this);

        // The listener is registered on the "V1" child; AdConfigListener receives its events and
        // holds this activity.
        r0 registration = new r0(reference.a_4, childEventListener, new e.d.d.m.w.z0.k_2(reference.b, reference.c));

        v0 registrar = v0.b;


        synchronized (registrar.a) {
            List<e.d.d.m.w.j_2> list = registrar.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrar.a.put(registration, list);
            }
            list.add(registration);
            // A query with non-default params is filed under the default-params key as well, so
            // both keys reach it.
            if (!registration.f.b()) {
                e.d.d.m.w.z0.k_2 defaultParams = e.d.d.m.w.z0.k_2.a(registration.f.a);
                r0 defaultRegistration = new r0(registration.d, registration.e, defaultParams);
                List<e.d.d.m.w.j_2> list2 = registrar.a.get(defaultRegistration);
                if (list2 == null) {
                    list2 = new ArrayList<>();
                    registrar.a.put(defaultRegistration, list2);
                }
                list2.add(registration);
            }
            registration.c = true;
            // A registration may be attached only once; attaching it twice fails these checks.
            k_2.d(!registration.a(), "");
            k_2.d(registration.b == null, "");
            registration.b = registrar;
        }
        reference.a_4.m(new m(reference, registration));


    }




    /**
     * Records agreement so later launches skip the disclaimer, then goes home.
     */
    public void onDisclaimerAgreed(Dialog dialog) {
        AdsManager.prefs.prefs.edit()
                .putBoolean(
                        "key_is_agreed",
                        true
                ).apply();

        dialog.dismiss();
        startActivity(
                new Intent(
                        SplashActivity.this,
                        HomeActivity.class
                )
        );

        finish();
    }

    public void openNextScreen() {

        // The start screen comes first until "key_show_start" is cleared; only after it is the
        // disclaimer checked.
        if (AdsManager.prefs.prefs.getBoolean("key_show_start", true)) {
            startActivity(
                    new Intent(
                            SplashActivity.this,
                            StartupActivity.class
                    )
            );
            finish();
            return;
        }

        if (!AdsManager.prefs.prefs.getBoolean("key_is_agreed", false)) {
            DisclaimerDialog.DisclaimerDialogBuilder builder = new DisclaimerDialog.DisclaimerDialogBuilder(SplashActivity.this);

            builder.title = "App Disclaimer";
            builder.backgroundColor = Color.parseColor("#303F9F");
            builder.negativeText = "Exit";
            builder.cancelable = true;
            builder.positiveColor = Color.parseColor("#FF4081");
            builder.positiveText = "I Agree";
            builder.negativeColor = Color.parseColor("#FFA9A7A8");
            builder.style = DisclaimerDialog.DialogStyle.POP;
            // This later assignment overrides the true above, so the dialog cannot be cancelled.
            builder.cancelable = false;
            builder.textColor = Color.WHITE;
            builder.messageColor = 0;
            builder.positiveBtnListener = this::onDisclaimerAgreed;
            // Declining closes the splash without continuing.
            builder.negativeBtnListener = dialog -> finish();

            DisclaimerDialog dialog = builder.build();
            dialog.dialog.show();
        }
        else {

            startActivity(
                    new Intent(
                            SplashActivity.this,
                            HomeActivity.class
                    )
            );
            finish();
        }
    }
}
