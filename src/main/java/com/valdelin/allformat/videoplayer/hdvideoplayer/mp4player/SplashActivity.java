/*
 * Entry screen that fills shared state, starts the Mobile Ads SDK and registers a Realtime
 * Database value listener on the "V1" node. onCreate sets ThemeHelper and AdsManager statics,
 * including onCrossMsgDone, which points at openNextScreen; this class never calls openNextScreen
 * itself. openNextScreen goes to StartupActivity while key_show_start is true, its default.
 * Otherwise it shows a disclaimer dialog until key_is_agreed is stored, and after that goes
 * straight to HomeActivity; agreeing stores the key and goes home.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.internal.Preconditions;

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
import e.d.d.m.m;
import app.ui.ThemeHelper;
import app.ads.callbacks.DisclaimerDialog;
import app.ads.callbacks.NoOpInitializationListener;
import app.ads.callbacks.AdConfigListener;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getPreferences gives a file private to this activity; ThemeHelper.prefs and primaryColor
        // are statics that the Search and Setting screens read later, and both are set before
        // applyTheme and the status bar color use them here.
        ThemeHelper.prefs = getPreferences(Context.MODE_PRIVATE);
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();


        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setStatusBarColor(ThemeHelper.primaryColor);



        // openNextScreen is stored for later, not called here; leaving the splash waits until that
        // static callback is invoked.
        AdsManager.onCrossMsgDone =
                this::openNextScreen;


        // Prefs, config and analytics are replaced on every splash start; StartupActivity creates
        // prefs only when it is still null.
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

        // The one listener instance is queued both when a start is already under way and when this
        // call begins one.
        NoOpInitializationListener initializationListener = NoOpInitializationListener.INSTANCE;

        // Mobile Ads SDK initialization
        eu mobileAdsManager = eu.a();

        // The whole decision runs under the manager's lock, so two callers cannot both take the
        // last branch; only that branch sets the first flag and does the full start.
        synchronized (mobileAdsManager.b) {
            if (mobileAdsManager.d_4) {
                eu.a().a_4.add(initializationListener);
            } else if (mobileAdsManager.e_4) {
                mobileAdsManager.c();
            } else {
                mobileAdsManager.d_4 = true;
                eu.a().a_4.add(initializationListener);
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                // A RemoteException from any call in this try is logged by the catch below, and
                // onCreate goes on to the database setup.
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
                        try {
                            mobileAdsManager.c.A4(new tu(mobileAdsManager.f));
                        } catch (RemoteException exception) {
                            f_2.P3("Unable to set request configuration parcel.", exception);
                        }
                    }
                    qv.a(context);

                    if (!lr.d.c.a(qv.i3).booleanValue() && !mobileAdsManager.b().endsWith("0")) {
                        f_2.G3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsManager.g = new cu(mobileAdsManager);
                        hg0.b.post(new bu(mobileAdsManager, initializationListener));
                    }
                } catch (RemoteException exception) {
                    f_2.j4("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }



        // Resolve the database URL and listen for the value under "V1"
        FirebaseApp firebaseApp=FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            firebaseApp.checkNotDeleted();
            databaseUrl = "https://" + firebaseApp.options.projectId + "-default-rtdb.firebaseio.com";
        }
        FirebaseDatabase database = null;
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
            } else {
                database = databaseComponent.get(parsedUrl.repoInfo);
            }
        }



        // The repo is created once per database instance, under that instance's lock, so
        // concurrent callers share it.
        synchronized (database) {
            if (database.repo == null) {
                if (database.repoInfo != null) {
                    database.repo = RepoManager.createRepo(database.config, database.repoInfo, database);
                } else {
                    throw null;
                }
            }
        }
        Repo repo = database.repo;
        Path rootPath = Path.EMPTY_PATH;
        QueryParams queryParams = QueryParams.DEFAULT_PARAMS;
        // rootPath is EMPTY_PATH here, so the root-path check is the one that validates "V1".
        if (rootPath.isEmpty()) {
            Validation.validateRootPathString("V1");
        } else {
            Validation.validatePathString("V1");
        }
        // The reference points at the child path "/V1".
        Path childPath = rootPath.child(new Path("V1"));

        DatabaseReference reference = new DatabaseReference(repo, childPath);





        AdConfigListener valueEventListener = new AdConfigListener(reference, this);

        // The listener is registered on the "V1" child; AdConfigListener receives its events and
        // holds this activity.
        ValueEventRegistration registration = new ValueEventRegistration(reference.repo, valueEventListener, new QuerySpec(reference.path, reference.params));

        // The registration is recorded in the shared registrar keyed by itself, and for a
        // non-default query also under the default query at the same path, so both lookups find
        // it.
        ZombieEventManager registrar = ZombieEventManager.defaultInstance;


        synchronized (registrar.globalEventRegistrations) {
            List<EventRegistration> list = registrar.globalEventRegistrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrar.globalEventRegistrations.put(registration, list);
            }
            list.add(registration);
            if (!registration.spec.isDefault()) {
                QuerySpec defaultQuery = QuerySpec.defaultQueryAtPath(registration.spec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultQuery);
                List<EventRegistration> defaultList = registrar.globalEventRegistrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrar.globalEventRegistrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // Marked as started by the app, it must be neither zombied nor already attached to a
            // listener, or hardAssert fails; the registrar then becomes its listener.
            registration.isUserInitiated = true;
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.listener == null, "");
            registration.listener = registrar;
        }
        // The attach is scheduled on the repo only after the registrar lock is released.
        reference.repo.scheduleNow(new m(reference, registration));


    }




    /**
     * Stores agreement so later launches skip the dialog, then dismisses it and replaces the
     * splash with HomeActivity.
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

        // key_show_start defaults to true, so unless it has been stored as false the start screen
        // comes first.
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

        // The disclaimer shows while key_is_agreed is unset; the splash stays open behind it until
        // a button ends it.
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
            // cancelable is set twice; the later false is the value build sees.
            builder.cancelable = false;
            builder.textColor = Color.WHITE;
            builder.messageColor = 0;
            builder.positiveBtnListener = this::onDisclaimerAgreed;
            // Exit finishes the splash without storing agreement, so the dialog returns on the
            // next launch.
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
