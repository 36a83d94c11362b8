/*
 * Holds eight final view references for one layout: a TabLayout, a ViewPager, three
 * RelativeLayouts, a back image, a title TextView and a plain View slot. The constructor stores
 * each argument once, in the order given.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedViewerBase extends ViewDataBinding {
  public final RelativeLayout tabLayoutContainer;

  public final RelativeLayout topBar;

  public final RelativeLayout topLayout;

  public final TextView titleText;

  public final View nativeItemContainer;

  public final ImageView backButton;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  /**
   * The three RelativeLayout parameters come first, and their order decides which of
   * tabLayoutContainer, topBar and topLayout each one fills.
   */
  public TabbedViewerBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabLayoutContainer, RelativeLayout topBar, RelativeLayout topLayout,
      TextView titleText, View nativeItemContainer, ImageView backButton, TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutContainer = tabLayoutContainer;
    this.topBar = topBar;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.nativeItemContainer = nativeItemContainer;
    this.backButton = backButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
