/*
 * Shows a page, given by the "URL" and "Title" intent extras, in a WebView inside a
 * swipe-to-refresh layout. onCreate posts the first load, and a pull runs loadUrl again with the
 * same address. loadUrl installs fresh clients each time. The chrome client ties the refresh
 * spinner to load progress and stops it at 100, and the view client keeps followed links inside
 * this WebView.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ThemeHelper;
import app.databinding.v2.WebViewLayoutBaseBinding;

public class WebviewAcitivity extends AppCompatActivity {

    public String url;
    public WebViewLayoutBaseBinding binding;
    /**
     * Replaced by the "Title" extra in onCreate; a missing extra makes it null, which setText
     * shows as empty text.
     */
    public String title ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this, ThemeHelper.colors);
        getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_webview);

        this.url = getIntent().getStringExtra("URL");
        this.title = getIntent().getStringExtra("Title");
        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvTitle.setText(title);
        // post runs this after the view is laid out, when the spinner can be shown.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
                loadUrl(url);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUrl(url);
            }
        });
    }

    /**
     * Replaces both clients and the settings on every call, then loads. A swipe refresh reloads
     * the url field, not the page currently shown.
     */
    public void loadUrl(String url) {
        binding.webView.setWebViewClient(new UrlLoadingWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 turns the spinner back on, so it stays visible throughout
                // a load.
                if (newProgress == 100) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            }
        });
        binding. webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
        binding.webView.setScrollBarStyle(0);
        binding.webView.loadUrl(url);
    }

    public class UrlLoadingWebViewClient extends WebViewClient {
        public UrlLoadingWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
