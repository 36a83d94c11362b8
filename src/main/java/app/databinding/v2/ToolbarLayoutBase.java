/*
 * Holds fifteen final view references for one layout: a Toolbar, an ImageView, a TextView, a plain
 * View, two LinearLayouts and nine RelativeLayouts, eight of them named with the rv prefix. The
 * constructor writes each one once from its arguments, and nothing reassigns them afterwards.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBase extends ViewDataBinding {
  public final ImageView IMIcon;

  public final RelativeLayout RLTopLayout;

  public final TextView TVTitle;

  public final View nativeViewContainer;

  public final LinearLayout llWhatsapp;

  public final LinearLayout mainLayout;

  public final RelativeLayout rvFB;

  public final RelativeLayout rvGallery;

  public final RelativeLayout rvInsta;

  public final RelativeLayout rvMoreApp;

  public final RelativeLayout rvRateApp;

  public final RelativeLayout rvShareApp;

  public final RelativeLayout rvTwitter;

  public final RelativeLayout rvWhatsApp;

  public final Toolbar toolbar;

  /**
   * The eight rv RelativeLayout parameters sit together in alphabetical order from rvFB to
   * rvWhatsApp. A caller that swaps two of them still compiles, so HomeBinding's argument list
   * must keep this exact order.
   */
  public ToolbarLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IMIcon, RelativeLayout RLTopLayout, TextView TVTitle, View nativeViewContainer,
      LinearLayout llWhatsapp, LinearLayout mainLayout, RelativeLayout rvFB,
      RelativeLayout rvGallery, RelativeLayout rvInsta, RelativeLayout rvMoreApp,
      RelativeLayout rvRateApp, RelativeLayout rvShareApp, RelativeLayout rvTwitter,
      RelativeLayout rvWhatsApp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IMIcon = IMIcon;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.nativeViewContainer = nativeViewContainer;
    this.llWhatsapp = llWhatsapp;
    this.mainLayout = mainLayout;
    this.rvFB = rvFB;
    this.rvGallery = rvGallery;
    this.rvInsta = rvInsta;
    this.rvMoreApp = rvMoreApp;
    this.rvRateApp = rvRateApp;
    this.rvShareApp = rvShareApp;
    this.rvTwitter = rvTwitter;
    this.rvWhatsApp = rvWhatsApp;
    this.toolbar = toolbar;
  }
}
