/*
 * Sets up the main screen: it applies the theme before inflating the layout and puts a new
 * VideosFragment into mainContainer. Toolbar items lead to the fragment's dialogs or to the
 * search, private folder and settings screens. Back does not finish at once; it goes through the
 * shared ad loader, which is handed finish to call.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import app.ui.VideosFragment;
import app.ui.ThemeHelper;

/**
 * The local videos' main screen: the VideosFragment list, and a toolbar leading to its view and
 * sort dialogs, search, the private folder and settings.
 */
public class MainActivity extends AppCompatActivity {
    public VideosFragment videosFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        videosFragment = new VideosFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, videosFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuView) {
            // The view dialog is static on VideosFragment, while the sort dialog belongs to this
            // fragment instance.
            VideosFragment.choiceDialog.show();
        } else if (id == R.id.menuSort) {
            videosFragment.sortDialog.show();
        } else if (id == R.id.menuSearch) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.id.menuPrivate) {
            startActivity(new Intent(this, PrivateFolderActivity.class));
        } else if (id == R.id.menuSettings) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // Every item, known or not, is reported as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // AdsManager.adLoader is static and must already exist when back is pressed here.
        AdsManager.adLoader.showBackInterstitial(this, this::finish);
    }
}
