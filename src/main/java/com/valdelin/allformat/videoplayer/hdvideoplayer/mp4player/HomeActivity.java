/*
 * Home screen that routes to the player, the downloader, a privacy page in a web view, the
 * developer page, a store rating page and a share sheet. onCreate picks the theme color, lazily
 * creates the shared AdsManager.adLoader and wires each button. The start and download buttons
 * first request storage permission and hand the outcome to an action object. Back press either
 * shows an interstitial that then opens ExitActivity or simply finishes, depending on a stored
 * flag. The color chosen in onCreate is reapplied to the status bar on every resume.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.WebviewAcitivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import com.nabinbhandari.android.permissions.Permissions;

import app.ui.HomeToDownloaderAction;
import app.ui.HomeToMainAction;
import app.ui.ThemeHelper;

import app.util.Strings;

public class HomeActivity extends AppCompatActivity {
    public LinearLayout downloadButton;
    public LinearLayout privacyPolicyButton;
    public LinearLayout moreAppButton;
    public LinearLayout shareButton;
    public LinearLayout rateButton;
    public LinearLayout startButton;

    @Override
    public void onBackPressed() {
        // The flag defaults to true when never written, so the interstitial path runs unless false
        // was stored; this activity is not finished on that path, so choosing no in ExitActivity
        // returns here.
        if (AdsManager.prefs.prefs.getBoolean("key_show_start", true)) {
            AdsManager.adLoader.showBackInterstitial(this, () -> startActivity(new Intent(this, ExitActivity.class)));
            return;
        } else {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only request code 61726 with a RESULT_OK result; a missing data URI is
        // ignored.
        if (requestCode == 61726 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            // Read permission, kept so the URI can still be opened after a restart.
            getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stored in the shared field before applyTheme so that onResume colors the status bar from
        // the same value.
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.homeactivity);
        // Created only once and shared through a static field; it must exist before the update
        // check and the native ad load below use it.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.AppUpdateHelper.checkAppVersion(this);
        AdsManager.adLoader.loadNativeAdView(this);
        this.startButton = findViewById(R.id.start);
        this.downloadButton = findViewById(R.id.download);
        this.privacyPolicyButton = findViewById(R.id.privacyPolicy);
        this.moreAppButton = findViewById(R.id.moreApp);
        this.shareButton = findViewById(R.id.shareApp);
        this.rateButton = findViewById(R.id.rateApp);
        this.startButton.setOnClickListener(v -> {
            // Requests both storage permissions with this rationale and no extra options; the
            // outcome goes to the handler passed last, here HomeToMainAction.
            Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, "Please provide Storage permission so that you can access videos", null, new HomeToMainAction(this));
        });
        this.downloadButton.setOnClickListener(v -> {
            // Same permission request as the start button; only the handler differs.
            Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, "Please provide Storage permission so that you can access videos", null, new HomeToDownloaderAction(this));
        });

        this.privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, WebviewAcitivity.class);
                intent.putExtra("URL", "https://policy.example/privacy-policy.html");
                intent.putExtra("Title", "Privacy Policy");
                startActivity(intent);
            }
        });
        this.moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.AppUpdateHelper.openDeveloperPage(HomeActivity.this);
            }
        });

        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(Strings.newBuilder("market://details?id=").append(HomeActivity.this.getPackageName()).toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // These flags open the store page in its own task and keep it out of the back
                // stack, so leaving it lands back here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    HomeActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    HomeActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Strings.newBuilder("http://play.google.com/store/apps/details?id=").append(HomeActivity.this.getPackageName()).toString())));
                }
            }
        });
        this.shareButton.setOnClickListener(v -> {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The message is two lines: the invitation, then the store link built from the package
            // name with &hl=en appended.
            String shareText = Strings.concat(
                    "Install this new Video Player",
                    "\n",
                    Strings.newBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName())
                            .append("&hl=en")
                            .toString()
            );
            intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // The chooser always shows the app picker instead of a remembered default.
            startActivity(Intent.createChooser(intent, "Share via"));
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 and only the first grant result are checked; an empty result, as
        // from a cancelled request, counts as denied, and the screen is finished before the toast
        // appears.
        if (requestCode == 1 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
            Toast.makeText(this, "Permission Denied. You cannot write data.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar matches ThemeHelper.primaryColor whenever
        // this screen comes back.
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
    }
}
