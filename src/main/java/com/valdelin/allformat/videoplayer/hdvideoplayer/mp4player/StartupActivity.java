/*
 * Start screen: once the app version check passes, its start button leads to HomeActivity, asking
 * for disclaimer agreement first if key_is_agreed is not yet stored. AdsManager prefs and loader
 * are created here only when missing, so state built by SplashActivity is kept. While
 * key_show_start is true, back shows the back interstitial and then opens ExitActivity.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.DisclaimerDialog;

public class StartupActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Same default as SplashActivity's routing; this branch opens ExitActivity without
        // finishing, so the start screen stays in the back stack.
        if (AdsManager.prefs.prefs.getBoolean("key_show_start", true)) {
            AdsManager.adLoader.showBackInterstitial(
                    this, () -> startActivity(
                            new Intent(StartupActivity.this,
                                    ExitActivity.class)
                    )
            );
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(
                R.layout.activity_startup
        );


        if (AdsManager.prefs == null) AdsManager.prefs
                = new AdsManager.PrefStore(
                getApplicationContext()
        );
        if (AdsManager.adLoader == null) AdsManager.adLoader = new AdsManager.AdLoader(this);


        // When the version check returns false, the start button is never wired and does nothing.
        boolean canContinue =
                AdsManager.AppUpdateHelper.checkAppVersion(
                        this
                );

        if (canContinue) {

            findViewById(R.id.btnStart).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Not yet agreed shows the disclaimer; otherwise the button goes
                            // straight home.
                            if (!AdsManager.prefs.prefs.getBoolean("key_is_agreed", false))
                                showDisclaimer(
                                        StartupActivity.this
                                );

                            else
                                goHome(
                                        StartupActivity.this
                                );

                        }
                    }
            );

        }

    }


    public static void showDisclaimer(final StartupActivity activity) {

        DisclaimerDialog.DisclaimerDialogBuilder builder = new DisclaimerDialog.DisclaimerDialogBuilder(activity);

        builder.title = "App Disclaimer";
        builder.backgroundColor = Color.parseColor("#303F9F");
        builder.negativeText = "Exit";
        builder.cancelable = true;
        builder.positiveColor = Color.parseColor("#FF4081");
        builder.positiveText = "I Agree";
        builder.negativeColor = Color.parseColor("#FFA9A7A8");
        builder.style = DisclaimerDialog.DialogStyle.POP;
        // As on the splash, the later false is the value build sees.
        builder.cancelable = false;
        builder.textColor = Color.WHITE;
        builder.messageColor = 0;
        // Agree stores key_is_agreed and goes home through onAgreeClicked; Exit finishes without
        // storing it.
        builder.positiveBtnListener = dialog -> activity.onAgreeClicked(dialog);
        builder.negativeBtnListener = dialog -> activity.finish();

        DisclaimerDialog dialog = builder.build();
        dialog.dialog.show();
    }


    public static void goHome(final StartupActivity activity) {

        activity.startActivity(
                new Intent(
                        activity,
                        HomeActivity.class
                )
        );
        // Finishing removes the start screen, so back from home does not return to it.
        activity.finish();

    }


    public void onAgreeClicked(Dialog dialog) {
        AdsManager.prefs.prefs.edit()
                .putBoolean(
                        "key_is_agreed",
                        true
                ).apply();
        dialog.dismiss();
        startActivity(
                new Intent(
                        StartupActivity.this,
                        HomeActivity.class
                )
        );

        finish();
    }

}
