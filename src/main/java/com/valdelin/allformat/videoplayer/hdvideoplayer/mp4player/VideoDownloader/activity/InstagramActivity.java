/*
 * Screen where the user types or pastes an Instagram link and downloads the video. onCreate themes
 * the window, loads a native ad, registers with ActivityHolder, creates the save directories and
 * wires the buttons. onResume refills the field from the "CopyIntent" extra or the clipboard. The
 * download button validates the URL and shows an interstitial whose callback is startDownload.
 * startDownload runs VideoDownloader's FetchVideoTask with a DownloadCallback that shows and hides
 * the progress dialog, and arms a 20-second slow-network warning that the callback cancels in
 * effect by setting downloadDone.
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
import app.ui.listener.InstagramClickListener;
import app.status.download.StatusUtils;
import app.status.download.VideoDownloader;
import app.state.ActivityHolder;
import app.databinding.v2.InstagramLoginBase;

public class InstagramActivity extends AppCompatActivity {

    public InstagramLoginBase binding;
    public InstagramActivity activity;
    /**
     * Holds the same object as activity; both are reassigned on every resume.
     */
    public Context context;
    public ClipboardManager clipboardManager;
    public boolean downloadDone = false;

    /**
     * Hands finish to the shared back interstitial as its callback.
     */
    public static void showAdThenFinish(InstagramActivity activity) {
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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        // The static ad loader is created only on first use by whichever screen gets there first.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdView(this);
        activity = this;
        context = this;
        ActivityHolder.attach(this);
        StatusUtils.createSaveDirectories();
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);


        binding.imBack.setOnClickListener(new InstagramClickListener(this));
        binding.loginButton.setOnClickListener(v -> {
            String url = binding.editText.getText().toString();
            // Empty input shows "Enter Url"; otherwise the whole text must match Patterns.WEB_URL
            // before any ad or download starts.
            if (url.equals("")) {
                StatusUtils.showToast(activity, "Enter Url");
            } else {
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    // startDownload runs only through the interstitial callback.
                    AdsManager.adLoader.showInterstitialAd(this, this::startDownload);
                } else {
                    StatusUtils.showToast(activity, "Enter Valid Url");
                }

            }
        });

        binding.pasteTextView.setOnClickListener(v -> pasteUrlFromClipboard());
        binding.instagramLayout.setOnClickListener(view -> StatusUtils.openApp(activity, "com.instagram.android"));


    }


    public final void startDownload() {
        // Slow-download warning after 20 s, unless the callback passed below has set downloadDone.
        downloadDone = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!downloadDone) {
                StatusUtils.showProgressDialog(activity);
                Toast.makeText(activity, "Taking Too long, Please check internet or try again.", Toast.LENGTH_SHORT).show();
            }
        }, 20000);

        // Taken from the field at download time, after the ad, not at click time.
        String url = binding.editText.getText().toString();
        // The task shows the progress dialog first; its end hides it and sets downloadDone.
        VideoDownloader videoDownloader = new VideoDownloader(this, url, new DownloadCallback() {
            @Override
            public void onPreExecute() {
                StatusUtils.showProgressDialog(activity);
            }

            @Override
            public void onPostExecute() {
                StatusUtils.hideProgressDialog();
                downloadDone = true;
            }

            // Errors take the same path as success, so the dialog is hidden and the 20-second
            // warning is suppressed even for a failed fetch. For example, an error at 5 s sets
            // downloadDone and the timer at 20 s does nothing.
            @Override
            public void onDownloadError() {
                onPostExecute();
            }
        });
        // The task runs on the downloader's videoUrl field rather than the local url.
        videoDownloader.new FetchVideoTask().execute(videoDownloader.videoUrl);
    }

    /**
     * Adds the three lifecycle hooks that VideoDownloader's ActivityCallback type is expected to
     * call.
     */
    public interface DownloadCallback extends VideoDownloader.ActivityCallback {
        void onPreExecute();

        void onPostExecute();

        void onDownloadError();
    }

    /**
     * Clears the field before choosing a source, so a rejected link leaves it empty.
     */
    public final void pasteUrlFromClipboard() {
        try {
            binding.editText.setText("");
            // Without the extra this is null, read like an empty extra.
            String copyUrl = getIntent().getStringExtra("CopyIntent");
            if (copyUrl == null || copyUrl.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
                    if (clipDescription.hasMimeType("text/plain")) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        ClipData.Item item = primaryClip.getItemAt(0);

                        // Plain-text clips are accepted only when they contain "instagram.com".
                        if (item.getText().toString().contains("instagram.com")) {
                            binding.editText.setText(item.getText().toString());
                        }else {
                            Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Clips of other MIME types are read through the first item's text and
                        // checked the same way.
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("instagram.com")) {
                            binding.editText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                        }else {
                            Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // A non-empty "CopyIntent" extra takes priority over the clipboard.
                if (copyUrl.contains("instagram.com")) {
                    binding.editText.setText(copyUrl);
                }else {
                    Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-fetches the clipboard service and re-runs the paste on every resume, overwriting whatever
     * is in the field.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        context = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        pasteUrlFromClipboard();
    }
}
