/*
 * Binds one inflated layout to PreviewLayoutBase, which takes nineteen views, including two
 * CardViews, a VideoView and three labelled LinearLayout rows. mapBindings fills a 20-slot array:
 * slots 2 to 19 come from the id table, and slots 0 and 1 from tags. The private constructor
 * passes slots up in the base parameter order and clears the tags on the two views found by tag.
 * It then registers this binding on the root and requests a rebind with one dirty bit set.
 */
package app.databinding.v2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class PreviewBinding extends PreviewLayoutBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is absent from this table; that view is found by tag and reaches the base as
    // whatsappLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_native_item, 2);
    sViewsWithIds.put(R.id.RLTopLayout, 3);
    sViewsWithIds.put(R.id.imBack, 4);
    sViewsWithIds.put(R.id.imInfo, 5);
    sViewsWithIds.put(R.id.LLOpenWhatsapp, 6);
    sViewsWithIds.put(R.id.TVTitle, 7);
    sViewsWithIds.put(R.id.imageLayout, 8);
    sViewsWithIds.put(R.id.imgViewImage, 9);
    sViewsWithIds.put(R.id.videoPlayLayout, 10);
    sViewsWithIds.put(R.id.videoView, 11);
    sViewsWithIds.put(R.id.playPause, 12);
    sViewsWithIds.put(R.id.bottom, 13);
    sViewsWithIds.put(R.id.whatsShare, 14);
    sViewsWithIds.put(R.id.whatsAppTv, 15);
    sViewsWithIds.put(R.id.download, 16);
    sViewsWithIds.put(R.id.downloadTv, 17);
    sViewsWithIds.put(R.id.share, 18);
    sViewsWithIds.put(R.id.shareTv, 19);
  }

  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public PreviewBinding(DataBindingComponent bindingComponent, View root) {
    // The size 20 is one past the highest slot, 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sViewsWithIds));
  }
  private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (R.id.LLOpenWhatsapp) goes first as backgroundLayout, while slot 14 (R.id.whatsShare)
    // lands last as whatsappShareLayout. Only the position in this list decides which field a view
    // fills.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.VideoView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        );
    // whatsappLayout holds slot 1, found through its tag, so that tag is cleared here before the
    // root in slot 0 is handled the same way.
    whatsappLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
      // Stays true from construction until the scheduled executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
