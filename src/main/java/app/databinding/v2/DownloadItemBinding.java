/*
 * Builds the binding for a download list item view tree. The public constructor maps views by id
 * into a five-slot array, and the private one casts each slot into the base fields and tags the
 * root with this binding. A dirty-flag word starts non-zero, so hasPendingBindings reports work
 * until the rebind that requestRebind schedules calls executeBindings. This layout has no bound
 * variables, so that call only clears the flags.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class DownloadItemBinding extends DownloadItemBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is not listed and holds
     * the card root, so the size passed below is 5, one past the largest slot, 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.tv_download, 4);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public DownloadItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating through this(...) builds the mapped array once for the private constructor,
        // because Java allows no statements before that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The card root comes from slot 0, and its tag is cleared once mapping has used it.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Java runs the field initializer right after super returns, so the flags are all ones at
        // this point. The assignment narrows them to 1, which still counts as pending.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that guards the writes in the constructor and in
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
