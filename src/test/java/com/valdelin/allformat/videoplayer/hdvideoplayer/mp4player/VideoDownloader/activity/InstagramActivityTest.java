/*
 * Robolectric tests of the Instagram download screen. serve starts a local JDK HttpServer that
 * answers every path with a given page. A click on Download makes the activity read that page and,
 * when the page holds an og:video tag, enqueue a DownloadManager request. Because the page read's
 * background step runs on the calling thread, the whole flow has finished once the click is made
 * and the main looper is idled. The tests then check the DownloadManager shadow, the latest toast
 * and StatusUtils.progressDialog. The static helpers start, idle and downloads are also used by
 * TwitterActivityTest.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.status.download.StatusUtils;

@RunWith(RobolectricTestRunner.class)
public class InstagramActivityTest {
    /**
     * The serve handler reads this field for its port, and stopServer shuts the server down
     * through it. serve overwrites the field, so a test that serves twice must stop the first
     * server before serving again.
     */
    static HttpServer server;

    /** Serves the page on 127.0.0.1 and returns its address. */
    static String serve(String page) throws Exception {
        // Port 0 makes the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = page.replace("PORT", "" + server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8);
            // The length is known in advance, so the body is sent with a fixed content length.
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The "/" context matches every path, so /reel/abc only shapes the link the activity is
        // given.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/reel/abc";
    }

    /** The page is read in the task's background step: run it in place (the server answers on its own thread). */
    @Before
    public void readPagesInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // Tests that never serve leave the field null, and clearing it after stopping keeps the
        // next test from stopping the same server again.
        if (server != null) server.stop(0);
        server = null;
    }

    static <T extends Activity> T start(Class<T> type, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null link leaves the extra out, while "" adds it as an empty string. The paste test
        // relies on both forms.
        if (link != null) intent.putExtra("CopyIntent", link);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowDownloadManager downloads() {
        // The shadow records each enqueued request instead of downloading anything, so its request
        // count and destination can be checked.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadsTheOgVideoIntoInstaDir() throws Exception {
        String link = serve("<html><head>\n<meta property=\"og:video\" content=\"http://127.0.0.1:PORT/v.mp4?a=1&amp;b=2\" />\n</head></html>");
        InstagramActivity activity = start(InstagramActivity.class, null);
        activity.binding.editText.setText(link);
        activity.binding.loginButton.performClick();
        idle();

        assertTrue(activity.downloadDone);
        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        assertTrue(request.getUri().toString().matches("https://127\\.0\\.0\\.1:\\d+/v\\.mp4\\?a=1&b=2"));
        // The download goes to a file whose parent folder is StatusUtils.instaDir.
        assertEquals(StatusUtils.instaDir, new File(request.getDestination().getPath()).getParentFile());
        assertFalse(StatusUtils.progressDialog.isShowing());
    }

    @Test
    public void ogLinesWithoutContentOrQuotesEndInADownloadOrTheError() throws Exception {
        InstagramActivity activity = start(InstagramActivity.class, null);
        // The first og:title line has no content attribute and the second has an unquoted one.
        // Both must be passed over so that the og:video line on the third line still leads to a
        // download.
        activity.binding.editText.setText(serve("<meta property=\"og:title\">\n<meta property=\"og:title\" content=x>\n"
                + "<meta property=\"og:video\" content=\"http://127.0.0.1:PORT/v.mp4\" />"));
        activity.binding.loginButton.performClick();
        idle();
        assertEquals(1, downloads().getRequestCount());

        // The link is replaced by a second server, so the first one is stopped before serve
        // overwrites the static field.
        stopServer();
        // Here the property and content values are not quoted. That is expected to end in the
        // error toast, and the request count stays at 1 from the first page.
        activity.binding.editText.setText(serve("<meta property=og:video content=http://127.0.0.1/v.mp4>"));
        activity.binding.loginButton.performClick();
        idle();
        assertEquals("Wrong Video URL or Private Video Can't be downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void rejectsEmptyInvalidAndVideolessLinks() throws Exception {
        InstagramActivity activity = start(InstagramActivity.class, null);
        // Empty and malformed input are rejected at once, with no idle and no page read.
        activity.binding.loginButton.performClick();
        assertEquals("Enter Url", ShadowToast.getTextOfLatestToast());
        activity.binding.editText.setText("not a link");
        activity.binding.loginButton.performClick();
        assertEquals("Enter Valid Url", ShadowToast.getTextOfLatestToast());

        // A page with no og:video tag is expected to show the error toast, make no request and
        // leave the dialog hidden.
        activity.binding.editText.setText(serve("<html><head><title>private</title></head></html>"));
        activity.binding.loginButton.performClick();
        idle();
        assertEquals("Wrong Video URL or Private Video Can't be downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
        assertFalse(StatusUtils.progressDialog.isShowing());
    }

    @Test
    public void pasteTakesInstagramLinksAndAppButtonNeedsTheApp() {
        assertEquals("https://www.instagram.com/reel/abc", start(InstagramActivity.class, "https://www.instagram.com/reel/abc").binding.editText.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a non-Instagram link, and the activity starts with an empty
        // CopyIntent. The field is expected to stay empty, and the "Enter valid video url." toast
        // is expected.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.com/v"));
        InstagramActivity activity = start(InstagramActivity.class, "");
        assertEquals("", activity.binding.editText.getText().toString());
        assertEquals("Enter valid video url.", ShadowToast.getTextOfLatestToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://instagram.com/p/1"));
        // The paste button copies the clipboard's Instagram link into the field.
        activity.binding.pasteTextView.performClick();
        assertEquals("https://instagram.com/p/1", activity.binding.editText.getText().toString());
        // A new screen started with no extra is expected to fill its field from the Instagram link
        // on the clipboard.
        assertEquals("https://instagram.com/p/1", start(InstagramActivity.class, null).binding.editText.getText().toString());

        // The shadow package manager has no Instagram app installed, so the app button only shows
        // a toast.
        activity.binding.instagramLayout.performClick();
        assertEquals("App Not Available.", ShadowToast.getTextOfLatestToast());
    }
}
