/*
 * Holds eleven final view references for one layout: an EditText, two TextViews, two ImageViews,
 * two LinearLayouts, three RelativeLayouts and a plain View slot. The constructor copies each
 * argument into its field once, and the fields cannot change afterwards.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBase extends ViewDataBinding {
  public final LinearLayout mainLayout;

  public final RelativeLayout containerLayout;

  public final ImageView backButton;

  public final TextView loginButton;

  public final RelativeLayout editTextLayout;

  public final RelativeLayout topLayout;

  public final TextView pasteTextView;

  public final EditText editText;

  public final ImageView titleImage;

  public final View nativeViewContainer;

  public final LinearLayout downloadLayout;

  /**
   * Has the same types in the same order as FacebookLoginBase and InstagramLoginBase, so an
   * argument list shaped like theirs lines up unchanged. containerLayout takes the position of
   * facebookLayout, and nativeViewContainer that of container.
   */
  public LoginFormBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, LinearLayout downloadLayout, RelativeLayout editTextLayout,
      RelativeLayout topLayout, ImageView titleImage, View nativeViewContainer, EditText editText,
      ImageView backButton, LinearLayout mainLayout, TextView loginButton, TextView pasteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.downloadLayout = downloadLayout;
    this.editTextLayout = editTextLayout;
    this.topLayout = topLayout;
    this.titleImage = titleImage;
    this.nativeViewContainer = nativeViewContainer;
    this.editText = editText;
    this.backButton = backButton;
    this.mainLayout = mainLayout;
    this.loginButton = loginButton;
    this.pasteTextView = pasteTextView;
  }
}
