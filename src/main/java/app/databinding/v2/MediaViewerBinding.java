/*
 * Binds one inflated layout to MediaViewerBase. mapBindings fills an 8-slot array using the id
 * table, and the private constructor casts slots 1 to 7 into the base fields and keeps slot 0 as
 * mboundView0. It then registers this binding on the root and leaves one dirty bit set with a
 * rebind requested. The lock on this instance guards the flag reads and writes in its methods.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class MediaViewerBinding extends MediaViewerBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_native_item, 1);
    sViewsWithIds.put(R.id.vp_view, 2);
    sViewsWithIds.put(R.id.im_close, 3);
    sViewsWithIds.put(R.id.lnr_footer, 4);
    sViewsWithIds.put(R.id.imWhatsappShare, 5);
    sViewsWithIds.put(R.id.imShare, 6);
    sViewsWithIds.put(R.id.imDelete, 7);
  }

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public MediaViewerBinding(DataBindingComponent bindingComponent, View root) {
    // The size 8 covers slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }
  private MediaViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three buttons arrive in reverse slot order: slot 7 (R.id.imDelete) becomes deleteButton,
    // slot 6 becomes shareButton and slot 5 becomes whatsappShareButton.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 has no id entry and is found through its tag, which is cleared once the view is held.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
          mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings, which resets the bit set above.
    requestRebind();
  }

  @Override
  public void executeBindings() {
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
