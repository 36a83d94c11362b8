/*
 * Covers FacebookActivity's download flow, reusing InstagramActivityTest's local page server,
 * start helper and download-manager access. download() serves an HTML page, submits its address
 * and runs the page fetch inline. Each test then inspects the queued DownloadManager request or
 * the toast. The last test checks which clipboard links the screen takes as Facebook links, both
 * at start and through the paste button.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivityTest.downloads;
import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivityTest.idle;
import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivityTest.serve;
import static com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.InstagramActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.status.download.StatusUtils;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
    /**
     * AsyncTask work runs on the calling thread, so the page has been read and parsed once the
     * looper is idled.
     */
    @Before
    public void readPagesInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Shuts down the page server started by serve(), using InstagramActivityTest's own teardown.
     */
    @After
    public void stopServer() {
        new InstagramActivityTest().stopServer();
    }

    /**
     * Puts the served page's address in the field and taps the button; afterwards the download
     * must be marked done and the progress dialog hidden, whether or not a video was found.
     */
    FacebookActivity download(String page) throws Exception {
        FacebookActivity activity = start(FacebookActivity.class, null);
        activity.binding.editText.setText(serve(page));
        activity.binding.loginButton.performClick();
        idle();
        assertTrue(activity.downloadDone);
        assertFalse(StatusUtils.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void downloadsTheOgVideoIntoFacebookDir() throws Exception {
        // The og:video:url content holds an escaped "&amp;" and an http address.
        download("<head><meta property=\"og:video:url\" content=\"http://127.0.0.1:PORT/v.mp4?a=1&amp;b=2\" /></head>");

        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        // The queued request uses https, the "&amp;" is decoded to "a=1&b=2", and the file lands
        // directly in facebookDir.
        assertEquals("https", request.getUri().getScheme());
        assertEquals("a=1&b=2", request.getUri().getQuery());
        assertEquals(StatusUtils.facebookDir, new File(request.getDestination().getPath()).getParentFile());
    }

    @Test
    public void pageWithoutVideoDownloadsNothing() throws Exception {
        // A page with no og:video tag leads to the private-video toast and no download request.
        download("<head><title>private</title></head>");

        assertEquals("Wrong Video URL or Private Video Can't be downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void pasteTakesFacebookLinks() {
        // A facebook.com link given to start fills the field, while an example.com link leaves it
        // empty and shows the invalid-url toast.
        assertEquals("https://www.facebook.com/watch?v=1", start(FacebookActivity.class, "https://www.facebook.com/watch?v=1").binding.editText.getText().toString());
        assertEquals("", start(FacebookActivity.class, "https://example.com/v").binding.editText.getText().toString());
        assertEquals("Enter valid video url.", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://fb.watch/abc"));
        // An fb.watch link in the clipboard is pasted at start, and the paste button writes it
        // back over typed text.
        FacebookActivity activity = start(FacebookActivity.class, null);
        assertEquals("https://fb.watch/abc", activity.binding.editText.getText().toString());
        activity.binding.editText.setText("typed");
        activity.binding.pasteTextView.performClick();
        assertEquals("https://fb.watch/abc", activity.binding.editText.getText().toString());
    }
}
