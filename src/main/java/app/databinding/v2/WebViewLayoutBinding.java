/*
 * Binds a web page screen layout. The public constructor maps seven ids into slots 1 to 7 of an
 * eight-slot array, with slot 0 as the root layout. The private constructor casts the slots into
 * WebViewLayoutBaseBinding's argument order, clears the root layout's tag and tags the root with
 * this binding. The flags then stay non-zero until the scheduled executeBindings clears them;
 * there are no variables to apply.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class WebViewLayoutBinding extends WebViewLayoutBaseBinding  {

    /**
     * The highest slot is 7 (native_ad_bottom) and slot 0 is unlisted, so mapBindings receives a
     * size of 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.webView1, 6);
        sViewsWithIds.put(R.id.native_ad_bottom, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WebViewLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // this(...) passes the array that mapBindings builds here on to the private constructor in
        // a single pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private WebViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlTop gets slot 2 (RLTop) and rlTopLayout gets slot 1 (RLTopLayout), following the map
        // above.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.webkit.WebView) bindings[6]
        );
        // Slot 0, outside the id map, holds the root layout, whose tag is cleared after mapping.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initializer value with 1, so hasPendingBindings reports true until
        // the first rebind.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is guarded by the same monitor as the writes in the constructor and in
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, the rebind only clears the flags, after which no binding is pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
