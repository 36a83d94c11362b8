/*
 * Binds a file list screen made of a no-result text, a swipe-refresh container and a RecyclerView.
 * The public constructor maps those ids into four slots, with slot 0 as the root layout. The
 * private constructor reorders the slots into RecyclerLayoutBaseBinding's parameter order and tags
 * the root with this binding. The dirty flags then stay non-zero until the scheduled
 * executeBindings clears them.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class FileListLayoutBinding extends RecyclerLayoutBaseBinding  {

    /**
     * Slots 1 to 3 come from these ids, and slot 0 holds the root layout, so the array size is 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rv_fileList, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FileListLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private FileListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor rather than the slot numbers: slot 3
        // (rv_fileList) goes first, then slot 2 (swiperefresh), then slot 1 (tv_NoResult).
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This overwrites the all-ones value from the field initializer, leaving a single pending
        // bit for the first rebind.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, and resetting the flags makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
