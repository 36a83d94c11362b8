/*
 * Binds one inflated layout to InstagramLoginBase through a fixed table of view ids. mapBindings
 * fills a 12-slot array from the root, and the private constructor casts and forwards slots 1 to
 * 11, keeping slot 0 as mboundView0. It then stores this binding on the root and leaves one dirty
 * bit set with a rebind requested. The flag is guarded by a lock on this instance in each method
 * that touches it.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class InstagramLoginBinding extends InstagramLoginBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are array positions. For example, R.id.tv_paste is slot 11 and ends up as
    // pasteTextView; slot 0 is the root and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_native_view, 1);
    sViewsWithIds.put(R.id.RLTopLayout, 2);
    sViewsWithIds.put(R.id.imBack, 3);
    sViewsWithIds.put(R.id.LLOpenInstagram, 4);
    sViewsWithIds.put(R.id.TVTitle, 5);
    sViewsWithIds.put(R.id.lnr_main, 6);
    sViewsWithIds.put(R.id.RLEdittextLayout, 7);
    sViewsWithIds.put(R.id.et_text, 8);
    sViewsWithIds.put(R.id.RLDownloadLayout, 9);
    sViewsWithIds.put(R.id.login_btn1, 10);
    sViewsWithIds.put(R.id.tv_paste, 11);
  }

  public final RelativeLayout mboundView0;

  /**
   * Overwritten with 0x1 in the private constructor once the views are bound.
   */
  public long mDirtyFlags = -1L;

  public InstagramLoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
  }
  private InstagramLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (R.id.LLOpenInstagram) is the first argument and becomes instagramLayout. Order here
    // must match the base parameters, not the slot numbers.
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
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root is located by its tag rather than an id, so that tag is cleared after capture.
    this.mboundView0.setTag(null);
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
      // Any set bit counts as pending; zero means executeBindings has already run since the last
      // request.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
