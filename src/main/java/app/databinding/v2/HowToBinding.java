/*
 * Binds one inflated layout to HowToLayoutBase: four TextView and ImageView pairs in slots 1 to 8,
 * plus a LinearLayout in slot 0. The constructor clears the tag on rootLayout, registers this
 * binding on the root and sets one dirty bit before requesting a rebind. executeBindings only
 * resets that bit, under the same lock that hasPendingBindings reads it with.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class HowToBinding extends HowToLayoutBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each ImageView slot follows its TextView: R.id.tvHowTo1 is slot 1 and R.id.im_howto1 slot 2,
    // up to slot 8. The size 9 passed to mapBindings adds room for slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHowTo1, 1);
    sViewsWithIds.put(R.id.im_howto1, 2);
    sViewsWithIds.put(R.id.tvHowTo2, 3);
    sViewsWithIds.put(R.id.im_howto2, 4);
    sViewsWithIds.put(R.id.tvHowTo3, 5);
    sViewsWithIds.put(R.id.im_howto3, 6);
    sViewsWithIds.put(R.id.tvHowTo4, 7);
    sViewsWithIds.put(R.id.im_howto4, 8);
  }

  public long mDirtyFlags = -1L;

  public HowToBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }
  private HowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four ImageViews are passed before the four TextViews, so the argument list does not
    // follow slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
          mDirtyFlags = 0x1L;
    }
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
