/*
 * Confirmation screen shown before leaving the app. It themes itself and loads a native ad, and
 * its buttons either return to the previous screen or close the whole task; when destroyed it
 * resets shared static ad fields in AdsManager.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.os.Bundle;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ThemeHelper;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These static fields are reset whenever this screen goes away, including when the user
        // picks no and stays in the app.
        AdsManager.AdLoader.skipStartInterstitial = false;
        AdsManager.interstitialCounter = -2;
        AdsManager.shownCount = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        setContentView(R.layout.activity_exit);
        AdsManager.adLoader.loadNativeAdView(this);
        findViewById(R.id.iv_no).setOnClickListener(view -> finish());
        findViewById(R.id.iv_yes).setOnClickListener(view -> finishAffinity());
    }

}
