/*
 * Creates the binding for a file list item view tree. The public constructor maps views by id into
 * five slots, and the private one casts them into the base fields, clears the card root's tag and
 * tags the root with this binding. The flags start non-zero, so hasPendingBindings stays true
 * until the rebind from requestRebind runs executeBindings, which only resets them.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class FileItemBinding extends FileItemBaseBinding {

    /**
     * Assigns slots 1 to 4. Slot 0 is the card root, which is why the array size is 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.tv_fileName, 4);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public FileItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses this(...) so the array from mapBindings is built once and then read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imLeft receives the view with id iv_image from slot 2, and imRight receives the iv_play
        // view from slot 3, in the order the base constructor declares.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The all-ones initializer has already run at this point. Setting the flags to 1 keeps the
        // binding pending until the first executeBindings.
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
        // No variables are bound, so clearing the flags under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
