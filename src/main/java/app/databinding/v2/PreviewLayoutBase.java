/*
 * Holds nineteen final view references for one layout: a VideoView, two CardViews, five
 * ImageViews, three TextViews, five LinearLayouts, two RelativeLayouts and a plain View slot. A
 * subclass resolves the views and passes them to the constructor, which writes each field exactly
 * once. The fields then stay fixed for the life of the binding.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewLayoutBase extends ViewDataBinding {
  public final RelativeLayout backgroundLayout;

  public final RelativeLayout topLayout;

  public final LinearLayout bottomLayout;

  public final ImageView backButton;

  public final CardView imageLayout;

  public final LinearLayout downloadLayout;

  /**
   * Separate from whatsappShareLayout; both are LinearLayouts and are told apart only by their
   * constructor position.
   */
  public final LinearLayout whatsappLayout;

  public final LinearLayout shareLayout;

  public final ImageView titleImage;

  public final VideoView videoView;

  public final ImageView imageView;

  public final TextView downloadText;

  public final ImageView infoButton;

  public final TextView whatsappText;

  public final LinearLayout whatsappShareLayout;

  public final ImageView playPauseButton;

  public final TextView shareText;

  public final View nativeItemContainer;

  public final CardView videoPlayLayout;

  /**
   * Parameters are grouped differently from the fields, so callers must follow this list, not the
   * field order. With five LinearLayout and five ImageView parameters, a misplaced argument still
   * compiles and binds the wrong view. The type-distinct ones, videoView and nativeItemContainer,
   * are the only parameters whose position the compiler checks by type.
   */
  public PreviewLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, RelativeLayout topLayout, ImageView titleImage,
      LinearLayout bottomLayout, View nativeItemContainer, LinearLayout downloadLayout,
      TextView downloadText, ImageView backButton, ImageView infoButton, CardView imageLayout,
      ImageView imageView, LinearLayout whatsappLayout, ImageView playPauseButton,
      LinearLayout shareLayout, TextView shareText, CardView videoPlayLayout, VideoView videoView,
      TextView whatsappText, LinearLayout whatsappShareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.backButton = backButton;
    this.imageLayout = imageLayout;
    this.downloadLayout = downloadLayout;
    this.whatsappLayout = whatsappLayout;
    this.shareLayout = shareLayout;
    this.titleImage = titleImage;
    this.videoView = videoView;
    this.imageView = imageView;
    this.downloadText = downloadText;
    this.infoButton = infoButton;
    this.whatsappText = whatsappText;
    this.whatsappShareLayout = whatsappShareLayout;
    this.playPauseButton = playPauseButton;
    this.shareText = shareText;
    this.nativeItemContainer = nativeItemContainer;
    this.videoPlayLayout = videoPlayLayout;
  }
}
