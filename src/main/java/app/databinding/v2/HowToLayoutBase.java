package app.databinding.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the how-to screen binding; only the root layout is kept, as that is all HowToBinding reads.
 */
public abstract class HowToLayoutBase extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * The image and text views are accepted but not stored; only rootLayout is kept.
   */
  public HowToLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView im_howto1, ImageView im_howto2, ImageView im_howto3,
      ImageView im_howto4, TextView tvHowTo1, TextView tvHowTo2, TextView tvHowTo3,
      TextView tvHowTo4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
