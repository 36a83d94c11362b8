/*
 * Screen where the user types or pastes a Facebook video link and starts its download. onCreate
 * themes the window, loads a native ad, registers with ActivityHolder and creates the save
 * directories. Each onResume refills the text field, from the "CopyIntent" intent extra or else
 * from the clipboard. The download button checks the text against the web-URL pattern and shows an
 * interstitial, passing startDownload as its callback. startDownload hands the URL to
 * FacebookDownloadTask and arms a 20-second timer that warns about a slow network unless the
 * task's callback has already set downloadDone.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.WindowManager;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.ThemeHelper;
import app.ui.listener.FacebookClickListener;
import app.status.download.FacebookDownloadTask;
import app.status.download.StatusUtils;
import app.state.ActivityHolder;
import app.databinding.v2.FacebookLoginBase;

public class FacebookActivity extends AppCompatActivity {

    public FacebookLoginBase binding;
    public FacebookActivity activity;
    public ClipboardManager clipboardManager;
    /**
     * Written on the main thread by both the timer and the download callback, so both only ever
     * see values set on that thread.
     */
    public boolean downloadDone = false;
    /**
     * Passes finish as the callback of the shared back interstitial; back presses and the back
     * listener route through here.
     */
    public static void showAdThenFinish(FacebookActivity activity) {
        AdsManager.adLoader.showBackInterstitial(activity, activity::finish);
    }

    @Override
    public void onBackPressed() {
        showAdThenFinish(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        // adLoader is a static that is shared across screens, so it is only created here if no
        // other screen has created it yet.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdView(this);

        activity = this;
        // Registers this screen with the shared ActivityHolder state, presumably so the download
        // helpers can reach it.
        ActivityHolder.attach(this);
        StatusUtils.createSaveDirectories();
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.imBack.setOnClickListener(new FacebookClickListener(this));
        binding.loginButton.setOnClickListener(v -> {
            String url = binding.editText.getText().toString();
            // An empty field shows "Enter Url" and starts nothing; any other text must match
            // Patterns.WEB_URL in full.
            if (url.equals("")) {
                StatusUtils.showToast(activity, "Enter Url");
            } else {
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    // The download only begins through the interstitial callback, so it starts
                    // once the ad loader calls startDownload.
                    AdsManager.adLoader.showInterstitialAd(this, this::startDownload);
                } else {
                    StatusUtils.showToast(activity, "Enter Valid Url");
                }

            }
        });

        binding.pasteTextView.setOnClickListener(v -> pasteUrlFromClipboard());
        binding.facebookLayout.setOnClickListener(view -> StatusUtils.openApp(activity, "com.facebook.katana"));
    }

    public final void startDownload() {

        // After 20 s, if the completion callback has not set downloadDone, a progress dialog and a
        // slow-network toast appear. downloadDone is reset for each download.
        downloadDone = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!downloadDone) {
                StatusUtils.showProgressDialog(activity);
                Toast.makeText(activity, "Taking Too long, Please check internet or try again.", Toast.LENGTH_SHORT).show();
            }
        }, 20000);

        String url = binding.editText.getText().toString();
        // Reads the current field text, which may differ from what was validated if the field
        // changed after the click. Completion hides the dialog and sets downloadDone, which turns
        // the 20-second check into a no-op.
        FacebookDownloadTask facebookDownloader = new FacebookDownloadTask(this, url, () -> {
            StatusUtils.hideProgressDialog();
            downloadDone = true;

        });
        // Runs the inner DownloadTask on the task's videoUrl field, not on the local url directly;
        // null is passed as its constructor argument.
        facebookDownloader.new DownloadTask(null).execute(facebookDownloader.videoUrl);
    }

    /**
     * Clears the field first, so each call shows only a newly accepted link or nothing at all.
     */
    public final void pasteUrlFromClipboard() {
        try {
            binding.editText.setText("");
            // A missing extra is read like an empty one: the clipboard fills the field.
            String copyUrl = getIntent().getStringExtra("CopyIntent");
            if (copyUrl == null || copyUrl.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
                    if (clipDescription.hasMimeType("text/plain")) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if (item.getText().toString().contains("facebook.com") || item.getText().toString().contains("fb.watch")) {
                            binding.editText.setText(item.getText().toString());
                        } else {
                            Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Clips that are not plain text are checked for "facebook.com" only,
                        // reading the first item's text.
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("facebook.com")) {
                            binding.editText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                        } else {
                            Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // A non-empty intent extra wins over the clipboard and is accepted only if it
                // contains "facebook.com".
                if (copyUrl.contains("facebook.com")) {
                    binding.editText.setText(copyUrl);
                } else {
                    Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs after onCreate and again on every return to the screen, so the field is overwritten
     * from the extra or clipboard each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        pasteUrlFromClipboard();
    }
}
