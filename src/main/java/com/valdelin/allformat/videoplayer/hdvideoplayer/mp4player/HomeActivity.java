package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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

    /**
     * When key_show_start is true (also the default), back shows an interstitial first and opens
     * the exit screen once it is done; otherwise the activity simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (AdsManager.prefs.prefs.getBoolean("key_show_start", true)) {
            AdsManager.adLoader.showBackInterstitial(this, () -> startActivity(new Intent(this, ExitActivity.class)));
            return;
        } else {
            finish();
        }
    }


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Handles only request code 61726 with a RESULT_OK (-1) result; a missing data URI is
        // ignored.
        if (i == 61726 && i2 == -1) {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            // Flag 1 is read permission, kept so the URI can still be opened after a restart.
            getContentResolver().takePersistableUriPermission(data, 1);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The primary color must be set before the theme is applied and is reused by onResume for
        // the status bar.
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        // keep the screen on
        getWindow().addFlags(128);
        setContentView(R.layout.homeactivity);
        // The ad loader is a shared static, created here only once and then reused by later
        // screens such as ExitActivity.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.AppUpdateHelper.checkAppVersion(this);
        AdsManager.adLoader.loadNativeAdView(this);
        // The start button id is taken from another library's R class, so it has to resolve to the
        // id used in this layout.
        this.startButton = (LinearLayout) findViewById(com.karumi.dexter.R.id.start);
        this.downloadButton = (LinearLayout) findViewById(R.id.download);
        this.privacyPolicyButton = (LinearLayout) findViewById(R.id.privacyPolicy);
        this.moreAppButton = (LinearLayout) findViewById(R.id.moreApp);
        this.shareButton = (LinearLayout) findViewById(R.id.shareApp);
        this.rateButton = (LinearLayout) findViewById(R.id.rateApp);
        // Both buttons ask for storage permission first; the action object opens its target screen
        // only after the request has been handled.
        this.startButton.setOnClickListener(v -> {
            Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, "Please provide Storage permission so that you can access videos", null, new HomeToMainAction(this));
        });
        this.downloadButton.setOnClickListener(v -> {
            Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, "Please provide Storage permission so that you can access videos", null, new HomeToDownloaderAction(this));
        });

        this.privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                String str = "https://policy.example/privacy-policy.html";
                Intent intent = new Intent(homeActivity, WebviewAcitivity.class);
                intent.putExtra("URL", str);
                intent.putExtra("Title", "Privacy Policy");
                ((HomeActivity) homeActivity).startActivity(intent);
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
                // Sets intent flags so the store page opens as a separate task and is not added to
                // this app's back stack history.
                intent.addFlags(1208483840);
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
            String stringBuilder = Strings.concat(
                    "Install this new Video Player",
                    "\n",
                    Strings.newBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName())
                            .append("&hl=en")
                            .toString()
            );
            intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            intent.putExtra("android.intent.extra.TEXT", stringBuilder);
            startActivity(Intent.createChooser(intent, "Share via"));
        });
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // A denied or cancelled request (empty result array) with code 1 closes the screen and
        // shows a toast.
        if (i == 1 && (iArr.length <= 0 || iArr[0] != 0)) {
            finish();
            Toast.makeText(this, "Permission Denied. You cannot write data.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
    }
}
