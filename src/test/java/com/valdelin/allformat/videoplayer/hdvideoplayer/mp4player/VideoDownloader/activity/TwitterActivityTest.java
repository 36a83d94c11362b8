/*
 * Robolectric tests of the Twitter download screen, which sends its lookup through the
 * com.androidnetworking request library. clickDownload occupies every core thread of that
 * library's network executor, clicks Download, clears the executor queue and then releases the
 * threads. The request is then registered in ANRequestQueue but never sent, and the test feeds a
 * made-up answer or error straight into the request's JSON listener. Downloads are read from the
 * DownloadManager shadow through the InstagramActivityTest helpers. installLauncher, which adds a
 * launchable app to the shadow package manager, is also used by WhatsappActivityTest.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivityTest.downloads;
import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import app.status.download.StatusUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.core.Core;
import com.androidnetworking.error.ANError;
import com.androidnetworking.internal.ANRequestQueue;

@RunWith(RobolectricTestRunner.class)
public class TwitterActivityTest {
    /**
     * Clicks Download with the network executor held busy, so the request stays unsent (the
     * service's host is not reachable here) and the test answers it through its listener.
     */
    static ANRequest clickDownload(TwitterActivity activity) {
        ThreadPoolExecutor network = Core.getInstance().getExecutorSupplier().forNetworkTasks();
        CountDownLatch hold = new CountDownLatch(1);
        // One task per core thread, each waiting on hold, keeps every core thread busy, so the
        // request's network task can only wait in the queue.
        for (int i = 0; i < network.getCorePoolSize(); i++) {
            network.execute(() -> {
                try {
                    hold.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        try {
            // Clearing the set before the click makes iterator().next() on the last line return
            // this click's request, even when a test clicks twice.
            ANRequestQueue.getInstance().mCurrentRequests.clear();
            activity.binding.editText.setText("https://twitter.com/someone/status/1234567890?s=20");
            activity.binding.loginButton.performClick();
            // Idling lets the click's main-thread work add the request to the queue.
            shadowOf(Looper.getMainLooper()).idle();
            // Dropping the queued network task keeps the request from running once the threads are
            // released.
            network.getQueue().clear();
        } finally {
            // The latch is released in finally, so the blocked threads end even if the click or
            // idle throws.
            hold.countDown();
        }
        // The progress dialog is expected to stay showing while the request is unanswered.
        assertTrue(StatusUtils.progressDialog.isShowing());
        return ANRequestQueue.getInstance().mCurrentRequests.iterator().next();
    }

    /** Installs an app with the given launcher activity. */
    static void installLauncher(Activity activity, ComponentName main) throws Exception {
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // The component is registered together with a MAIN/LAUNCHER filter, so a query for the
        // package's launcher activity resolves to main.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void postsTheTweetIdAndDownloadsTheAnswersVideo() throws Exception {
        TwitterActivity activity = start(TwitterActivity.class, null);
        ANRequest request = clickDownload(activity);
        assertEquals("1234567890", request.params.get("id"));

        // The made-up answer holds a videos array with one url. The download URI is expected to
        // equal that url exactly, query included.
        request.mJSONObjectRequestListener.onResponse(new JSONObject().put("text", "a tweet")
                .put("videos", new JSONArray().put(new JSONObject().put("url", "https://video.example/v.mp4?tag=12"))));
        ShadowDownloadManager.ShadowRequest download = shadowOf(downloads().getRequest(0));
        assertEquals("https://video.example/v.mp4?tag=12", download.getUri().toString());
        assertEquals(StatusUtils.twitterDir, new File(download.getDestination().getPath()).getParentFile());
        assertFalse(StatusUtils.progressDialog.isShowing());
    }

    @Test
    public void failedRequestOrVideolessAnswerShowsTheErrorAndHidesTheDialog() throws Exception {
        TwitterActivity activity = start(TwitterActivity.class, null);
        // An ANError passed to onError stands for a failed request. It must show the error toast
        // and hide the dialog.
        clickDownload(activity).mJSONObjectRequestListener.onError(new ANError(new IOException("host not reachable")));
        assertEquals("Video Can't be downloaded! Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(StatusUtils.progressDialog.isShowing());

        // Resetting the toasts keeps the second check from passing on the toast left by the first.
        ShadowToast.reset();
        // An answer with no videos key takes the same error path as a failed request.
        clickDownload(activity).mJSONObjectRequestListener.onResponse(new JSONObject().put("error", "private"));
        assertEquals("Video Can't be downloaded! Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(StatusUtils.progressDialog.isShowing());
        // Neither failure case is expected to enqueue a download.
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void checksInputPastesTwitterLinksAndOpensTheApp() throws Exception {
        TwitterActivity activity = start(TwitterActivity.class, "https://twitter.com/someone/status/1");
        assertEquals("https://twitter.com/someone/status/1", activity.binding.editText.getText().toString());
        activity.binding.editText.setText("");
        activity.binding.loginButton.performClick();
        assertEquals("Enter Url", ShadowToast.getTextOfLatestToast());
        // A profile link without a status id is rejected only after main-looper work runs, so the
        // main looper is idled before the toast is checked. The non-link text that follows is
        // rejected at once.
        activity.binding.editText.setText("https://twitter.com/someone");
        activity.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Valid Url", ShadowToast.getTextOfLatestToast());
        activity.binding.editText.setText("not a link");
        activity.binding.loginButton.performClick();
        assertEquals("Enter Valid Url", ShadowToast.getTextOfLatestToast());

        // A non-Twitter link passed as CopyIntent is expected to leave the field empty and show
        // the toast.
        assertEquals("", start(TwitterActivity.class, "https://example.com/v").binding.editText.getText().toString());
        assertEquals("Enter valid video url.", ShadowToast.getTextOfLatestToast());

        // With no Twitter app installed the container only shows a toast. After installLauncher,
        // the same click is expected to start an activity in com.twitter.android.
        activity.binding.containerLayout.performClick();
        assertEquals("App Not Available.", ShadowToast.getTextOfLatestToast());
        installLauncher(activity, new ComponentName("com.twitter.android", "com.twitter.android.StartActivity"));
        activity.binding.containerLayout.performClick();
        assertEquals("com.twitter.android", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
