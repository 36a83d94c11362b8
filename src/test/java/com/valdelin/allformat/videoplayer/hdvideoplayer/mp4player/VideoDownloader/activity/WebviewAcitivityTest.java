/*
 * Robolectric test of the web page screen built with "URL" and "Title" extras. It checks the
 * title, the loaded page, JavaScript, the refresh spinner, link handling and the back button.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebviewAcitivityTest {

    @Test
    public void showsTitleLoadsPageKeepsLinksAndBackLeaves() {
        Intent intent = new Intent().putExtra("URL", "https://example.org/privacy").putExtra("Title", "Privacy Policy");
        WebviewAcitivity activity = Robolectric.buildActivity(WebviewAcitivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Privacy Policy", activity.binding.tvTitle.getText().toString());
        WebView webView = activity.binding.webView;
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://example.org/privacy", page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        SwipeRefreshLayout swipe = activity.binding.swipeRefreshLayout;
        // The spinner is expected to show while the page loads, and to hide once the chrome client
        // reports progress 100.
        assertTrue(swipe.isRefreshing());
        page.getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(swipe.isRefreshing());

        // The client returns true and loads the tapped link in the same WebView, so a link stays
        // on this screen.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/terms"));
        assertEquals("https://example.org/terms", page.getLastLoadedUrl());

        activity.binding.imBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
