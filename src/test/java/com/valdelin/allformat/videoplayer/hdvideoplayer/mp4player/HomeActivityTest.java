/*
 * Robolectric tests that press each home-screen control and check which screen or intent it
 * starts. openHome resets the theme preferences and the static AdsManager fields before every
 * test, then builds a resumed HomeActivity. click performs the view click, drains the main looper
 * so any work the click posted gets to run, and returns the next activity the home screen started.
 * The tests depend on that order, because an intent read before the looper is idle may not have
 * been started yet.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.WebviewAcitivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void openHome() {
        Context app = RuntimeEnvironment.getApplication();
        // ThemeHelper.prefs and the AdsManager fields are static, so they outlive a test; setting
        // fresh values here keeps one test's state out of the next.
        ThemeHelper.prefs = app.getSharedPreferences("theme", Context.MODE_PRIVATE);
        AdsManager.prefs = new AdsManager.PrefStore(app);
        AdsManager.config = new AdsManager.AdConfig();
        AdsManager.adLoader = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // Without draining the looper, a start that the click posts instead of performing at once
        // would still be pending, and the next line would see null.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call to click sees only
        // the start caused by its own click.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startAndDownloadAskStorageThenOpenTheirScreensAfterTheAd() {
        // Before storage is granted, Start opens the permissions library's request screen instead
        // of the video list.
        assertEquals("com.nabinbhandari.android.permissions.PermissionsActivity", click(R.id.start).getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals(getClass().getPackage().getName() + ".MainActivity",
                click(R.id.start).getComponent().getClassName());
        assertEquals(getClass().getPackage().getName() + ".VideoDownloader.activity.VideoDownloaderActivity",
                click(R.id.download).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensWebPageWithUrlAndTitle() {
        Intent intent = click(R.id.privacyPolicy);
        assertEquals(WebviewAcitivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://policy.example/privacy-policy.html", intent.getStringExtra("URL"));
        assertEquals("Privacy Policy", intent.getStringExtra("Title"));
    }

    @Test
    public void moreAppsRateAndShare() {
        String pkg = home.getPackageName();
        // More Apps uses the web store link and Rate uses the market scheme, and both end in this
        // app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, click(R.id.moreApp).getDataString());
        assertEquals("market://details?id=" + pkg, click(R.id.rateApp).getDataString());

        Intent chooser = click(R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser carries the real send intent in EXTRA_INTENT; its text is the message
        // plus the store link with &hl=en appended.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Install this new Video Player\nhttps://play.google.com/store/apps/details?id=" + pkg + "&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Without a store app, Rate falls back to the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        SettingActivityTest.answer(home, web);
        // With checkActivities on, startActivity fails for an intent that no activity resolves,
        // which is how Rate reaches its fallback; the web intent handed to
        // SettingActivityTest.answer just before is the one Rate must then start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getDataString(), click(R.id.rateApp).getDataString());
    }

    @Test
    public void backShowsAdStepThenExitScreen() {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
