/*
 * Binds a tabbed screen layout. The public constructor maps nine ids into slots 2 to 10 of an
 * eleven-slot array, and slots 0 and 1 hold the root layout and a container. The private
 * constructor reorders the slots into TabsLayoutBaseBinding's argument order, clears the two outer
 * views' tags and tags the root with this binding. The dirty flags then stay non-zero until the
 * scheduled executeBindings resets them.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class TabsLayoutBinding extends TabsLayoutBaseBinding  {

    /**
     * The ids start at slot 2 because slots 0 and 1, the root layout and rlContainer, are not
     * listed. The highest slot is 10, so the size is 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_native_item, 2);
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenWhatsapp, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.RLTab, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    public TabsLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // this(...) is used so mapBindings runs once and its array goes straight to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private TabsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 6 (LLOpenWhatsapp), slot 8 (RLTab), slot 3
        // (RLTopLayout), then TVTitle, the native container, imBack, imInfo, tabs and viewpager.
        // Slots 4 and 5 are both ImageViews, so swapping them would compile but bind the wrong
        // view.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        // Slot 0 holds the root layout and slot 1 holds rlContainer; both are kept here and have
        // their tags cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContainer = (android.widget.RelativeLayout) bindings[1];
        this.rlContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer left the flags all ones. Setting them to 1 marks one pending
        // rebind.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, reading under the lock that guards each write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound variables, the rebind consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
