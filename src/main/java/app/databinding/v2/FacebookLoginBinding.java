/*
 * Binds one inflated layout to FacebookLoginBase by looking views up through a fixed id-to-slot
 * table. The public constructor runs mapBindings over the root to fill a 12-slot array. The
 * private constructor casts each slot and passes it up, then tags the root with this binding and
 * marks a rebind as pending. executeBindings and hasPendingBindings share mDirtyFlags under a lock
 * on this instance.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class FacebookLoginBinding extends FacebookLoginBase {
  /**
   * Maps a view id to its slot in the bindings array; slot 0 is the root and has no entry. For
   * example, R.id.et_text goes to slot 8, which reaches the base as editText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_native_view, 1);
    sViewsWithIds.put(R.id.RLTopLayout, 2);
    sViewsWithIds.put(R.id.imBack, 3);
    sViewsWithIds.put(R.id.LLOpenFacebbook, 4);
    sViewsWithIds.put(R.id.TVTitle, 5);
    sViewsWithIds.put(R.id.lnr_main, 6);
    sViewsWithIds.put(R.id.RLEdittextLayout, 7);
    sViewsWithIds.put(R.id.et_text, 8);
    sViewsWithIds.put(R.id.RLDownloadLayout, 9);
    sViewsWithIds.put(R.id.login_btn1, 10);
    sViewsWithIds.put(R.id.tv_paste, 11);
  }

  /**
   * The root from slot 0; the cast throws ClassCastException if the layout's root is not a
   * RelativeLayout.
   */
  public final RelativeLayout mboundView0;

  /**
   * Starts with all bits set, but the private constructor replaces this with the single bit 0x1
   * after the views are bound.
   */
  public long mDirtyFlags = -1L;

  public FacebookLoginBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 12 is one past the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
  }
  private FacebookLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. Slot 4 (R.id.LLOpenFacebbook)
    // comes first as facebookLayout.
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
    this.mboundView0.setTag(null);
    // Lets the data binding library find this binding again from the root view.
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
