package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import app.ui.ActionModeHolder;
import app.ui.ThemeHelper;

/**
 * The local videos' main screen: the ActionModeHolder list, and a toolbar leading to its view and
 * sort dialogs, search, the private folder and settings.
 */
public class MainActivity extends AppCompatActivity {
    public ActionModeHolder holder;

    /** An intent for one of this package's screens, by simple class name. */
    public static Intent screen(Context context, String name) {
        return new Intent().setClassName(context, MainActivity.class.getPackage().getName() + "." + name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        holder = new ActionModeHolder();
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, holder).commit();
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
            ActionModeHolder.actionMode.show();
        } else if (id == R.id.menuSort) {
            holder.actionMenu.show();
        } else if (id == R.id.menuSearch) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.id.menuPrivate) {
            startActivity(new Intent(this, PrivateFolderActivity.class));
        } else if (id == R.id.menuSettings) {
            startActivity(screen(this, "SettingActivity"));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        AdsManager.adLoader.showBackInterstitial(this, this::finish);
    }
}
