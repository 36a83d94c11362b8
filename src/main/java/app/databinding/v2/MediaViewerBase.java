/*
 * Holds seven final view references for a layout with a ViewPager: three FloatingActionButtons, a
 * close image, a footer LinearLayout and a plain View slot. The constructor stores each argument
 * once, and the ViewDataBinding base keeps the root.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MediaViewerBase extends ViewDataBinding {
  public final View nativeItemContainer;

  public final ImageView closeImage;

  public final FloatingActionButton deleteButton;

  public final FloatingActionButton shareButton;

  public final FloatingActionButton whatsappShareButton;

  public final LinearLayout footerLayout;

  public final ViewPager viewPager;

  /**
   * Three parameters share the FloatingActionButton type, so passing them in the wrong order
   * compiles and silently swaps which button each field names.
   */
  public MediaViewerBase(Object _bindingComponent, View _root, int _localFieldCount,
      View nativeItemContainer, ImageView closeImage, FloatingActionButton deleteButton,
      FloatingActionButton shareButton, FloatingActionButton whatsappShareButton,
      LinearLayout footerLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeItemContainer = nativeItemContainer;
    this.closeImage = closeImage;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.whatsappShareButton = whatsappShareButton;
    this.footerLayout = footerLayout;
    this.viewPager = viewPager;
  }
}
