/*
 * Holds eleven final view references for one layout: an EditText, two TextViews, two ImageViews,
 * five containers and a plain View slot. A subclass resolves the views and passes them to the
 * constructor, which writes each field once, while the ViewDataBinding base keeps the root.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InstagramLoginBase extends ViewDataBinding {
  public final LinearLayout RLDownloadLayout;

  public final RelativeLayout RLEdittextLayout;

  public final RelativeLayout RLTopLayout;

  public final ImageView TVTitle;

  public final RelativeLayout instagramLayout;

  public final ImageView imBack;

  public final View container;

  public final EditText editText;

  public final LinearLayout mainLayout;

  public final TextView loginButton;

  public final TextView pasteTextView;

  /**
   * The parameter order differs from the field order and matches FacebookLoginBase type for type.
   * A misplaced argument of the same type compiles and binds the wrong view.
   */
  public InstagramLoginBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout instagramLayout, LinearLayout RLDownloadLayout, RelativeLayout RLEdittextLayout,
      RelativeLayout RLTopLayout, ImageView TVTitle, View container, EditText editText,
      ImageView imBack, LinearLayout mainLayout, TextView loginButton, TextView pasteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instagramLayout = instagramLayout;
    this.RLDownloadLayout = RLDownloadLayout;
    this.RLEdittextLayout = RLEdittextLayout;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.container = container;
    this.editText = editText;
    this.imBack = imBack;
    this.mainLayout = mainLayout;
    this.loginButton = loginButton;
    this.pasteTextView = pasteTextView;
  }
}
