/*
 * Binds a screen built from a top bar, a text input area, a download area and a paste control. The
 * public constructor maps eleven ids into twelve slots, with slot 0 as the root layout. The
 * private constructor casts the slots in LoginFormBase's argument order, clears the root layout's
 * tag and tags the root with this binding. The flags stay non-zero until the rebind scheduled by
 * requestRebind runs executeBindings, which only clears them.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class TwitterLayoutBinding extends LoginFormBase  {

    /**
     * Slots 1 to 11 come from these ids, and slot 0 is the root layout, so 12 is passed as the
     * array size.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_native_view, 1);
        sViewsWithIds.put(R.id.RLTopLayout, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.LLOpenTwitter, 4);
        sViewsWithIds.put(R.id.TVTitle, 5);
        sViewsWithIds.put(R.id.lnr_main, 6);
        sViewsWithIds.put(R.id.RLEdittextLayout, 7);
        sViewsWithIds.put(R.id.et_text, 8);
        sViewsWithIds.put(R.id.RLDownloadLayout, 9);
        sViewsWithIds.put(R.id.login_btn1, 10);
        sViewsWithIds.put(R.id.tv_paste, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TwitterLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating keeps the single mapBindings result available to the private constructor,
        // since nothing may run before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private TwitterLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument positions follow LoginFormBase's constructor, not the slot numbers: slot 4
        // (LLOpenTwitter) goes first and slot 11 (tv_paste) goes last. Reordering same-typed
        // arguments would compile but store views in the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // The root layout comes from slot 0, which the id map does not list.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This overwrites the all-ones initializer value with a single pending bit before the
        // rebind is requested.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means a rebind is still due. The read shares the lock with the writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so resetting the flags is the whole step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
