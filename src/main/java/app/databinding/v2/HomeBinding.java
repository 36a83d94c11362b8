/*
 * Binds one inflated layout to ToolbarLayoutBase, whose fields cover a Toolbar, a title, an icon
 * and a set of RelativeLayout rows. mapBindings fills a 16-slot array from the root using the id
 * table. The private constructor then casts each slot into the base constructor's parameter order,
 * keeps the root as mboundView0, tags the root with this binding and requests a rebind. The
 * methods read and write mDirtyFlags only under a lock on this instance.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class HomeBinding extends ToolbarLayoutBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 15 come from view ids. The size 16 passed to mapBindings stays one past the
    // highest slot, because slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_native_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.RLTopLayout, 3);
    sViewsWithIds.put(R.id.IMIcon, 4);
    sViewsWithIds.put(R.id.TVTitle, 5);
    sViewsWithIds.put(R.id.lnr_main, 6);
    sViewsWithIds.put(R.id.rvFB, 7);
    sViewsWithIds.put(R.id.ll_whatsapp, 8);
    sViewsWithIds.put(R.id.rvWhatsApp, 9);
    sViewsWithIds.put(R.id.rvInsta, 10);
    sViewsWithIds.put(R.id.rvTwitter, 11);
    sViewsWithIds.put(R.id.rvGallery, 12);
    sViewsWithIds.put(R.id.rvShareApp, 13);
    sViewsWithIds.put(R.id.rvRateApp, 14);
    sViewsWithIds.put(R.id.rvMoreApp, 15);
  }

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sViewsWithIds));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ToolbarLayoutBase's parameter order, not slot order. Slot 4 (R.id.IMIcon)
    // comes first as IMIcon, and slot 2 (R.id.toolbar) comes last as toolbar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0, the root, has no entry in sViewsWithIds and is found through its tag, which is
    // cleared here once the view is held.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
          // One pending bit makes hasPendingBindings return true until executeBindings resets it.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The class pushes no values to its views, so executing the bindings only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
