/*
 * Settings screen that toggles dark mode, picks the subtitle typeface, opens the system equaliser
 * and a color theme picker, and shares or rates the app. While it is open, ThemeHelper.prefsName
 * is "sett"; the back key and the on-screen back image, through exitWithAd, set it to "main" again
 * before showing the back interstitial. Several actions run only after an interstitial, with the
 * real work passed as the ad's completion callback. Theme changes take effect by restarting this
 * activity: the dark-mode switch finishes and relaunches it, and a RESULT_OK from the color picker
 * calls recreate.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import e.d.b.d.i0.DialogUriPrefHelpers;
import app.ui.SilentAdCallback;
import app.ui.ThemeHelper;

public class SettingActivity extends AppCompatActivity {
    public SwitchCompat themeSwitch;
    public ImageView backButton;
    /**
     * Alias for this activity, used inside dialog and equaliser callbacks where this would name
     * the listener.
     */
    public Activity activity = this;

    @Override
    public void onBackPressed() {
        // Undoes the prefs name set in onCreate before leaving; exitWithAd does the same for the
        // on-screen back image.
        ThemeHelper.prefsName = "main";
        AdsManager.adLoader.showBackInterstitial(
                this,
                this::finish
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_setting);


        // The shared loader is created here if no other screen has made it yet, since the native
        // ad call below and every exit path use it.
        if(AdsManager.adLoader==null)
            AdsManager.adLoader = new AdsManager.AdLoader(this);

        AdsManager.adLoader.loadNativeAdIntoContainer(this);

        themeSwitch = findViewById(R.id.switcher1);


        SharedPreferences prefs;

        // Switches the shared prefs name while on this screen; leaving by either back sets it back.
        ThemeHelper.prefsName ="sett";

        prefs = ThemeHelper.prefs;
        // Defaults to true, so with no saved value the switch starts on and dark mode is assumed.
        themeSwitch.setChecked(prefs.getBoolean("isDarkMode", true));
        themeSwitch.setOnCheckedChangeListener((compoundButton, darkMode) -> {
            SharedPreferences.Editor editor;
            ThemeHelper.saveNightMode(darkMode);
            // Each branch applies the matching base theme, keeps the switch in step and writes
            // isDarkMode; setChecked with the state the switch already has does not fire this
            // listener again.
            if (darkMode) {
                ThemeHelper.setTheme(R.style.AppTheme_Base_Night, this);
                themeSwitch.setChecked(true);
                editor = ThemeHelper.prefs.edit();
                editor.putBoolean("isDarkMode", true);
            }
            else {
                ThemeHelper.setTheme(R.style.AppTheme_Base_Light, this);
                themeSwitch.setChecked(false);
                editor = ThemeHelper.prefs.edit();
                editor.putBoolean("isDarkMode", false);
            }
            // After the write is queued, the screen finishes and restarts from its own intent with
            // both transitions set to 0, so the new theme shows without a visible animation.
            editor.apply();
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);


        });


        backButton=findViewById(R.id.exo_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitWithAd(SettingActivity.this);
            }
        });

    }



    public void btnShare(View view) {
        final String appName = "Install this new Video Player";
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the fixed line followed by the store page for this package, ending in
        // "details?id=" plus the package name and "&hl=en".
        String shareBody = appName + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en";
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share via"));

    }

    public void btnRateUs(View view) {
        Uri uri;
        // Tries the store app's market: scheme first; the catch opens the same page over http when
        // no app handles that scheme. btnUpdate does exactly the same.
        uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void btnMore(View view) {
        AdsManager.AppUpdateHelper.openDeveloperPage(this);

    }

    public void btnUpdate(View view) {
        Uri uri;
        uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }





    /**
     * Static helper so the back button's listener and other callers share one exit path through
     * the back interstitial; like onBackPressed, it restores the "main" prefs name.
     */
    public static void exitWithAd(final SettingActivity activity) {
        ThemeHelper.prefsName = "main";
        AdsManager.adLoader.showBackInterstitial(
                activity,
                activity::finish
        );
    }






    public void btnSubtitleText(View view) {

        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_subtitle_font);
        dialog.show();

        RadioGroup radioGroup = dialog.findViewById(R.id.rgSubtitleText);
        // The saved value is an index 0 to 4 stored as a string; with nothing saved it defaults to
        // "1", so Default Bold is checked at first, and any other number falls back to Default.
        int selectedTxtFont = Integer.parseInt(DialogUriPrefHelpers.getStringPref(activity, "textTypeFace", "1"));
        if(selectedTxtFont==0){
            radioGroup.check(R.id.rbDefault);
        } else if(selectedTxtFont==1){
            radioGroup.check(R.id.rbDefaultBold);
        } else if(selectedTxtFont==2){
            radioGroup.check(R.id.rbSansSerif);
        } else if(selectedTxtFont==3){
            radioGroup.check(R.id.rbSerif);
        }else if(selectedTxtFont==4){
            radioGroup.check(R.id.rbMonospace);
        }else{
            radioGroup.check(R.id.rbDefault);
        }



        ((RadioButton)dialog.findViewById(R.id.rbDefault)).setTypeface(Typeface.DEFAULT);
        ((RadioButton)dialog.findViewById(R.id.rbDefaultBold)).setTypeface(Typeface.DEFAULT_BOLD);
        ((RadioButton)dialog.findViewById(R.id.rbSansSerif)).setTypeface(Typeface.SANS_SERIF);
        ((RadioButton)dialog.findViewById(R.id.rbSerif)).setTypeface(Typeface.SERIF);
        ((RadioButton)dialog.findViewById(R.id.rbMonospace)).setTypeface(Typeface.MONOSPACE);


        dialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUriPrefHelpers.dismissIfShowing(dialog);
            }
        });

        dialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int selectedTypefaceId =radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = radioGroup.findViewById(selectedTypefaceId);
                // The choice is turned back into an index by comparing the checked button's label
                // with the string resources, so they must hold the same text, and no match saves
                // 0; picking the button labelled text_serif saves "3".
                String selectedTypeface = radioButton.getText().toString();


                int selectedTypefaceValue = 0;
                if(selectedTypeface.equalsIgnoreCase(getResources().getString(R.string.text_default))){
                    selectedTypefaceValue = 0;
                } else   if(selectedTypeface.equalsIgnoreCase(getResources().getString(R.string.text_default_bold))){
                    selectedTypefaceValue = 1;
                } else   if(selectedTypeface.equalsIgnoreCase(getResources().getString(R.string.text_sans_serif))){
                    selectedTypefaceValue = 2;
                } else   if(selectedTypeface.equalsIgnoreCase(getResources().getString(R.string.text_serif))){
                    selectedTypefaceValue = 3;
                } else   if(selectedTypeface.equalsIgnoreCase(getResources().getString(R.string.text_monospace))){
                    selectedTypefaceValue = 4;
                }
                // Written under the same key and in the same string form that the dialog reads
                // when it opens.
                DialogUriPrefHelpers.putStringPref(activity,"textTypeFace", String.valueOf(selectedTypefaceValue));

                DialogUriPrefHelpers.dismissIfShowing(dialog);

                // The interstitial runs after the dialog is closed, with a callback that does
                // nothing more.
                AdsManager.adLoader.showInterstitialAd(SettingActivity.this, SilentAdCallback.INSTANCE);

            }
        });


    }






    public void btnEqualiser(View view) {


        // The system panel is opened only from the interstitial's completion callback.
        AdsManager.adLoader.showInterstitialAd(
                SettingActivity.this,
                () -> {
                    try {
                        Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, activity.getPackageName());
                        // A throwaway MediaPlayer supplies an audio session id for the system
                        // equaliser panel, and is released once it has.
                        MediaPlayer sessionPlayer = new MediaPlayer();
                        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionPlayer.getAudioSessionId());
                        sessionPlayer.release();
                        intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
                        // Request code 0 is not handled in onActivityResult below.
                        activity.startActivityForResult(intent, 0);
                    } catch (ActivityNotFoundException e) {
                        // Where no app offers an audio effects panel, the start throws and a short
                        // toast is shown instead.
                        Toast.makeText(activity, "There is no equalizer", Toast.LENGTH_SHORT).show();
                    }

                }
        );




    }


    public void colorchange(View view) {
        AdsManager.adLoader.showInterstitialAd(
                SettingActivity.this,
                () -> startActivityForResult(new Intent(this, colortheme.class), 101)
        );
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // Only a RESULT_OK from the color screen recreates this one; a cancel leaves it as it
            // is.
            if (resultCode == Activity.RESULT_OK) {
                    recreate();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme is applied again on every resume, so ThemeHelper state changed while this screen
        // was hidden shows on return.
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
    }



}
