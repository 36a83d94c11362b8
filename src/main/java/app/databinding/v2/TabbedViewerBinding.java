/*
 * Binds one inflated layout to TabbedViewerBase through a table of view ids. mapBindings fills a
 * 9-slot array, and the private constructor casts slots 1 to 8 into the base parameters and keeps
 * slot 0 as mboundView0. It then clears the root's tag, stores this binding on the root and sets
 * one dirty bit before requesting a rebind. Both flag methods lock on this instance.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class TabbedViewerBinding extends TabbedViewerBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and is not listed, so the mapBindings size 9 covers slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_native_item, 1);
    sViewsWithIds.put(R.id.RLTopLayout, 2);
    sViewsWithIds.put(R.id.RLTop, 3);
    sViewsWithIds.put(R.id.imBack, 4);
    sViewsWithIds.put(R.id.TVTitle, 5);
    sViewsWithIds.put(R.id.RLTab, 6);
    sViewsWithIds.put(R.id.tabs, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
  }

  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public TabbedViewerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }
  private TabbedViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (R.id.RLTab) becomes tabLayoutContainer, slot 3 (R.id.RLTop) becomes topBar and slot
    // 2 (R.id.RLTopLayout) becomes topLayout.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
          mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only clears the bit just set.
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
