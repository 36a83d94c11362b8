/*
 * Binds a layout that pairs a list and a no-result text with a block of permission texts and an
 * access control. The public constructor maps eleven ids into twelve slots. The private
 * constructor casts them in PermissionLayoutBaseBinding's argument order, clears the root layout's
 * tag and stores this binding on the root. The flags stay non-zero until requestRebind leads to
 * executeBindings, which has nothing to bind and only clears them.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class PermissionLayoutBinding extends PermissionLayoutBaseBinding  {

    /**
     * Ids fill slots 1 to 11, and slot 0 is the root layout, so mapBindings gets a size of 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.rv_fileList, 2);
        sViewsWithIds.put(R.id.permissionLayout, 3);
        sViewsWithIds.put(R.id.perTitle, 4);
        sViewsWithIds.put(R.id.perDesc1, 5);
        sViewsWithIds.put(R.id.perDesc2, 6);
        sViewsWithIds.put(R.id.pathNormal, 7);
        sViewsWithIds.put(R.id.perDesc3, 8);
        sViewsWithIds.put(R.id.path11, 9);
        sViewsWithIds.put(R.id.allowAccess, 10);
        sViewsWithIds.put(R.id.allowAccessTv, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PermissionLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Building the array here and passing it on through this(...) lets the private constructor
        // read it without mapping the tree again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private PermissionLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base constructor, not by slot number. It starts with
        // slot 10 (allowAccess) cast to CardView and ends with slot 1 (tv_NoResult). Two TextView
        // slots passed in swapped positions would still compile but land in the wrong fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root layout sits in slot 0, which the id map does not list.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer left all 64 bits set. Writing 1 under the lock keeps exactly one
        // pending bit.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is taken under the same monitor as the writes, so a reset done on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables to apply, so only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
