/*
 * Takes a tweet link from the text field, a shared extra or the clipboard, checks it, and after an
 * interstitial ad sends a POST request carrying the tweet id to a remote endpoint. onCreate wires
 * the buttons, and onResume refills the field through pasteFromClipboard each time the screen
 * shows. The download button runs the check and then startDownload. startDownload builds the
 * request by hand, registers it with the networking library's queue and submits it to an executor;
 * a UrlDownloader holds the link and a listener whose callback hides the progress dialog. The
 * resultReceived flag is shared between that callback and a 20-second timer and decides whether a
 * timeout warning appears.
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

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.core.ANExecutor;
import com.androidnetworking.core.Core;
import com.androidnetworking.internal.ANRequestQueue;
import com.androidnetworking.internal.InternalRunnable;

import app.ui.ThemeHelper;
import app.databinding.v2.LoginFormBase;
import app.status.download.TwitterResponseListener;
import app.status.download.StatusUtils;
import app.status.download.UrlDownloader;
import app.ui.listener.TwitterClickListener;
import app.state.ActivityHolder;

/**
 * Screen for a tweet link, filled from a shared extra or the clipboard, that sends the tweet id to
 * a JSON endpoint and hands the response to TwitterResponseListener.
 */
public class TwitterActivity extends AppCompatActivity{

    /**
     * Set to this in onCreate and again in onResume; lambdas and helpers use it as the Context.
     */
    public TwitterActivity activity;
    public LoginFormBase binding;
    public ClipboardManager clipboardManager;
    /**
     * Starts false and is only set to true, never back, by startDownload. The delayed check there
     * warns only while it is still false.
     */
    public boolean resultReceived = false;



    @Override
    public void onBackPressed() {
        // The activity closes only when the ad helper runs this callback.
        AdsManager.adLoader.showBackInterstitial(this, ()-> finish());
    }

    /**
     * Static form of the back behaviour, for callers that hold an instance of this screen.
     */
    public static void finishWithAd(TwitterActivity activity){
        AdsManager.adLoader.showBackInterstitial(activity,()-> activity.finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        activity = this;

        // The ad loader is a shared static created by whichever screen gets here first; later
        // screens reuse it.
        if (AdsManager.adLoader == null) {
            AdsManager.adLoader = new AdsManager.AdLoader(this);
        }
        AdsManager.adLoader.loadNativeAdView(this);

        ActivityHolder.attach(activity);

        StatusUtils.createSaveDirectories();

        clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backButton.setOnClickListener(new TwitterClickListener(this));
        binding.loginButton.setOnClickListener(view -> {
            String urlText = binding.editText.getText().toString();
            // Order matters: an empty field gets its own message before the WEB_URL pattern check
            // runs. A valid link names a status, which startDownload reads the tweet id from.
            if (urlText.equals("")) {
                StatusUtils.showToast(activity,"Enter Url");
            }else if (Patterns.WEB_URL.matcher(urlText).matches() && urlText.contains("status")) {
                // The dialog is shown before the interstitial, and startDownload runs only as the
                // ad's callback, so the request waits on the ad flow.
                StatusUtils.showProgressDialog(activity);
                AdsManager.adLoader.showInterstitialAd(this, this::startDownload);
            }else {
                StatusUtils.showToast(activity,"Enter Valid Url");
            }
        });

        // Reruns the same logic as onResume, so the "CopyIntent" extra still takes precedence over
        // the clipboard.
        binding.pasteTextView.setOnClickListener(view -> {
            pasteFromClipboard();
        });

        binding.containerLayout.setOnClickListener(view -> {
            // Opens the external app by its package name.
            StatusUtils.openApp(activity,"com.twitter.android");
        });
    }

    /**
     * The "CopyIntent" extra wins over the clipboard. Only text containing "twitter.com" is put in
     * the field. The field is cleared first, so a rejected value leaves it empty. A missing extra reads
     * the clipboard, as an empty one does. Any exception is caught and logged.
     */
    public final void pasteFromClipboard() {
        try {
            binding.editText.setText("");
            String copyUrl = getIntent().getStringExtra("CopyIntent");
            if (copyUrl == null || copyUrl.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    if (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData clipData = clipboardManager.getPrimaryClip();
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item.getText().toString().contains("twitter.com")) {
                            binding.editText.setText(item.getText().toString());
                        } else {
                            Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Clips without a plain-text MIME type take this path, and their first
                        // item's text is checked the same way.
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("twitter.com")) {
                            binding.editText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                        } else {
                            Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                if (copyUrl.contains("twitter.com")) {
                    binding.editText.setText(copyUrl);
                } else {
                    Toast.makeText(this, "Enter valid video url.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        this.clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs on every resume, so text typed earlier is replaced by the extra or clipboard value,
        // or cleared when neither holds a link.
        pasteFromClipboard();
    }

    public final void startDownload() {
        StatusUtils.showProgressDialog(activity);
        // Nothing removes this callback, so it fires 20000 ms (20 s) later in every case. It shows
        // the dialog and the warning only if resultReceived is still false by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!resultReceived) {
                StatusUtils.showProgressDialog(activity);
                Toast.makeText(activity, "Taking Too long, Please check internet or try again.", Toast.LENGTH_SHORT).show();
            }
        }, 20000);
        UrlDownloader urlDownloader = new UrlDownloader(this, binding.editText.getText().toString(), new UrlDownloader.Listener() {
             @Override
             public void onResult() {
                 StatusUtils.hideProgressDialog();
                 resultReceived = true;
             }
        });
        UrlDownloader.Listener listener = urlDownloader.listener;
        // When the downloader exposes a listener, the flag is set at once, which suppresses the 20
        // s warning from then on.
        if (listener != null) {
            StatusUtils.showProgressDialog(activity);
            resultReceived = true;
        }
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php");
        // The tweet id follows "status/" in the link, up to an optional query string.
        String statusUrl = urlDownloader.url;
        String tweetId;
        if (statusUrl.contains("?")) {
            // Example: ".../u/status/123?s=20" gives statusPath "status/123?s=20" and tweetId
            // "123"; without a query, ".../status/123" gives "123". The click handler calls this
            // only for text containing "status", which keeps indexOf from returning -1, a value
            // that would make substring throw.
            String statusPath = statusUrl.substring(statusUrl.indexOf("status"));
            tweetId = statusPath.substring(statusPath.indexOf("/") + 1, statusPath.indexOf("?"));
        } else {
            String statusPath = statusUrl.substring(statusUrl.indexOf("status"));
            tweetId = statusPath.substring(statusPath.indexOf("/") + 1);
        }
        // Sent as the form field "id" in the POST body.
        requestBuilder.addBodyParameter("id", tweetId);
        requestBuilder.setPriority(Priority.HIGH);
        ANRequest request = new ANRequest<>(requestBuilder);
        // The JSON response goes to TwitterResponseListener, which holds the downloader.
        TwitterResponseListener responseListener = new TwitterResponseListener(urlDownloader);
        request.setResponseAs(ResponseType.JSON_OBJECT);
        request.mJSONObjectRequestListener = responseListener;
        // The request is enqueued by hand: it is added to the queue's current set, given the next
        // sequence number, then submitted to an executor. Each step has its own try, so a failure
        // to register does not stop submission.
        ANRequestQueue requestQueue = ANRequestQueue.getInstance();
        try {
            requestQueue.mCurrentRequests.add(request);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            request.setSequenceNumber(requestQueue.getSequenceNumber());
            ANExecutor executor;
            InternalRunnable requestRunnable;
            // IMMEDIATE requests use the immediate-task executor; any other priority uses the
            // general network executor.
            if (request.getPriority() == Priority.IMMEDIATE) {
                executor = Core.getInstance().getExecutorSupplier().forImmediateNetworkTasks();
                requestRunnable = new InternalRunnable(request);
            } else {
                executor = Core.getInstance().getExecutorSupplier().forNetworkTasks();
                requestRunnable = new InternalRunnable(request);
            }
            executor.submit(requestRunnable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
