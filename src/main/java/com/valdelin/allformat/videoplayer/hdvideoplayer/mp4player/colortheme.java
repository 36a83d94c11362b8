/*
 * Theme picker screen that shows ThemeHelper.colors in a five-column grid through ColorAdapter.
 * Pressing OK sets pendingAction to "APPLY" and shows an interstitial whose callback is
 * applyTheme. applyTheme saves ThemeHelper.primaryColor under "Color_mode" in ThemeHelper.prefs,
 * re-applies the theme, returns RESULT_OK and finishes. The back paths finish through the back
 * interstitial without saving, and ThemeHelper.prefsName is set to "main" both on create and on
 * back press.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.actions.adapters.ColorAdapter;
import app.ui.ThemeHelper;

public class colortheme extends AppCompatActivity {
    public ImageView backButton;
    public String pendingAction = ""; // Set to "APPLY" when the OK button is pressed

    /**
     * Click handler for the back image; unlike onBackPressed it does not reset prefsName.
     */
    public void onBackClick(View v) {
        AdsManager.adLoader.showBackInterstitial(this, this::finish);

    }
    @Override
    public void onBackPressed() {
        // Resets the shared prefs name before leaving, so later ThemeHelper reads use "main".
        ThemeHelper.prefsName = "main";
        AdsManager.adLoader.showBackInterstitial(this, this::finish);
    }

    /**
     * Does nothing unless the OK button set pendingAction first, so calling it from anywhere else
     * has no effect.
     */
    public void applyTheme() {
        if (pendingAction.equals("APPLY")) {
            // Saves whatever primaryColor holds at this moment, which is expected to be the color
            // chosen in the grid.
            int selectedColor = ThemeHelper.primaryColor;
            SharedPreferences.Editor editor = ThemeHelper.prefs.edit();
            editor.putInt("Color_mode", selectedColor);
            // apply writes the preference in the background; the theme is re-applied from memory
            // right after, without waiting.
            editor.apply();
            ThemeHelper.applyTheme(this, ThemeHelper.colors);
            // RESULT_OK tells the calling screen that a new color was saved.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.colordialog);
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdIntoContainer(this);
        ThemeHelper.prefsName = "main";
        backButton = findViewById(R.id.bck1);
        Button okButton = findViewById(R.id.btnok);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // Five columns, so for example 15 colors fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(layoutManager);
        ColorAdapter colorAdapter = new ColorAdapter(this, ThemeHelper.colors);
        recyclerView.setAdapter(colorAdapter);
        okButton.setOnClickListener(v -> {
            pendingAction = "APPLY";
            // The theme is saved only when the ad loader invokes applyTheme.
            AdsManager.adLoader.showInterstitialAd(this, this::applyTheme);
        });

        backButton.setOnClickListener(v ->onBackClick(v));
    }
}
