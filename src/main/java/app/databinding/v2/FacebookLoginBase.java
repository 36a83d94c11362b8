/*
 * Holds eleven final view references for one layout: an EditText, two TextViews, two ImageViews,
 * five containers and a plain View slot. A subclass looks the views up and hands them to the
 * constructor, which stores each one once, while the ViewDataBinding base keeps the root.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FacebookLoginBase extends ViewDataBinding {
  public final LinearLayout RLDownloadLayout;

  public final RelativeLayout RLEdittextLayout;

  public final RelativeLayout RLTopLayout;

  public final ImageView TVTitle;

  public final RelativeLayout facebookLayout;

  public final ImageView imBack;

  public final View container;

  public final EditText editText;

  public final LinearLayout mainLayout;

  public final TextView loginButton;

  public final TextView pasteTextView;

  /**
   * Parameters are in a different order from the fields, so callers must pass views by position in
   * this list. Swapping loginButton and pasteTextView, both TextViews, still compiles but binds
   * the wrong view to each field.
   */
  public FacebookLoginBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout facebookLayout, LinearLayout RLDownloadLayout, RelativeLayout RLEdittextLayout,
      RelativeLayout RLTopLayout, ImageView TVTitle, View container, EditText editText,
      ImageView imBack, LinearLayout mainLayout, TextView loginButton, TextView pasteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLayout = facebookLayout;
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
