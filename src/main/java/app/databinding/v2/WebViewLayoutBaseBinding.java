/*
 * Holds seven views of a web page screen, including its WebView, SwipeRefreshLayout and an ad
 * container, as final public fields. A concrete subclass finds the views and passes them in this
 * constructor's order. The constructor gives the root to ViewDataBinding and then stores each
 * argument.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlTopLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView imBack;
    @NonNull
    public final android.widget.RelativeLayout nativeAdLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The WebView is exposed directly, so callers load pages and configure it through this field.
     */
    @NonNull
    public final android.webkit.WebView webView;
    public WebViewLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlTop
        , android.widget.RelativeLayout rlTopLayout
        , android.widget.TextView tvTitle
        , android.widget.ImageView imBack
        , android.widget.RelativeLayout nativeAdLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.webkit.WebView webView
    ) {
        // The subclass passes 0 here, so no observable fields are registered for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTop = rlTop;
        this.rlTopLayout = rlTopLayout;
        this.tvTitle = tvTitle;
        this.imBack = imBack;
        this.nativeAdLayout = nativeAdLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
