/*
 * Builds a themed disclaimer dialog from a fixed layout. Callers set the public fields of
 * DisclaimerDialogBuilder and then call build. Build creates the Dialog, fills in the title, a
 * fixed HTML message, button texts, colours and click handlers, and wraps the Dialog in a
 * DisclaimerDialog. Build does not show the dialog; callers show it through the dialog field.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.lang.ref.WeakReference;

public class DisclaimerDialog {

    /**
     * The Dialog made by the builder; callers show and dismiss it through this field.
     */
    public Dialog dialog;

    /**
     * Called with the dialog when a button is tapped, just before that dialog is dismissed.
     */
    public interface OnButtonClickListener{
        void onButtonClick(Dialog dialog);
    }

    /**
     * Private, so build is the only way to get an instance; it copies only the finished Dialog.
     */
    private DisclaimerDialog(DisclaimerDialogBuilder builder){

        this.dialog = builder.dialog;
    }

    public static class DisclaimerDialogBuilder{

        public Dialog dialog;
        /**
         * The context is held weakly, so build needs it to still be reachable; otherwise get
         * returns null.
         */
        public WeakReference<Context> contextRef;
        public String title;
        public OnButtonClickListener positiveBtnListener;
        public OnButtonClickListener negativeBtnListener;
        public String positiveText;
        public String negativeText;
        public int textColor;
        public DialogStyle style;
        public int backgroundColor;
        public int messageColor;
        public int positiveColor;
        public int negativeColor;
        /**
         * Defaults to false, so unless a caller sets it, back presses and outside taps don't close
         * the dialog.
         */
        public boolean cancelable;


        public DisclaimerDialogBuilder(Context context){
            this.contextRef = new WeakReference<>(context);
        }

        /**
         * Builds the new DisclaimerDialog instance
         */
        public DisclaimerDialog build(){
            //Based on style, create the new dialog instance
            if (style == DialogStyle.POP) {
                // A null or unset style takes the else branch and the platform's default dialog
                // theme.
                dialog = new Dialog(contextRef.get(), R.style.PopTheme);
            } else if (style == DialogStyle.SIDE) {
                dialog = new Dialog(contextRef.get(), R.style.SideTheme);
            } else if (style == DialogStyle.SLIDE) {
                dialog = new Dialog(contextRef.get(), R.style.SlideTheme);
            } else {
                dialog = new Dialog(contextRef.get());
            }

            //Remove the dialog title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            //Transparent non rectangular areas
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            // Comes after requestWindowFeature because Android rejects window-feature requests
            // once content has been set.
            dialog.setContentView(R.layout.custom_disclaimer_dialog);

            //References from custom_disclaimer_dialog layout
            final View background = dialog.findViewById(R.id.background);
            // Each lookup assumes custom_disclaimer_dialog contains this id.
            final TextView title = dialog.findViewById(R.id.title);
            final TextView message = dialog.findViewById(R.id.message);
            final ImageView image = dialog.findViewById(R.id.icon);
            final Button negativeBtn = dialog.findViewById(R.id.negativeBtn);
            final Button positiveBtn = dialog.findViewById(R.id.positiveBtn);

            //Set title value
            title.setText(this.title);
            //Set message value
            StringBuilder commonMessages = new StringBuilder();
            // The message text is fixed and does not depend on any builder field; it uses <b> and
            // <br> tags, so it is rendered as HTML below.
            commonMessages.append("<b>XNX Video Player : All Format Video Player does not contains any sexual activity or sexual content. And App do not displaying any kind of Sexual videos and images in this application. User can only watch videos stored on their mobile device.</b>");
            commonMessages.append("<br><br>");
            commonMessages.append("<b>This is just a normal video player, User must not consider as porn app or sexual app.</b>");
            commonMessages.append("<br><br>");
            commonMessages.append("By downloading this video downloader you are agree that you will not use this app to download copyrighted video. Copyrighted video is prohibited and regulated by the respective owner.");
            commonMessages.append("<br><br>");
            commonMessages.append("Video Downloader functionality is not affiliated with any social platform. It is a tool to download video and photo from social media.");
            commonMessages.append("<br><br>");
            commonMessages.append("Before you download/repost videos or photos, please get PERMISSION from the respected owner.");
            commonMessages.append("<br><br>");
            commonMessages.append("We are not responsible for any intellectual property violations resulting from unauthorized repost of videos or photos.");
            commonMessages.append("\"");
            commonMessages.append("<br><br>");
            commonMessages.append("Accept this Disclaimer if you are agree with above.");
            commonMessages.append("<br><br>");
            commonMessages.append("Are You Agree ??");
            commonMessages.append("<br><br>");

            //For API level Nougat and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and above use the flagged overload; older versions fall back to the
                // single-argument form.
                message.setText(Html.fromHtml(commonMessages.toString(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                message.setText(Html.fromHtml(commonMessages.toString()));
            }

            //Check if positive buttons texts
            if (positiveText != null) {
                // A null text keeps whatever text the layout gives the button.
                positiveBtn.setText(positiveText);
            }

            //Check the color if not the default
            if (this.positiveColor != 0) {
                ((GradientDrawable) positiveBtn.getBackground()).setColor(positiveColor);
            }

            //Check the color if not the default
            if (negativeColor != 0) {
                ((GradientDrawable) negativeBtn.getBackground()).setColor(negativeColor);
            }

            //Check if negative buttons texts
            if (negativeText != null) {
                // As with the positive button, a null text keeps the layout's text.
                negativeBtn.setText(negativeText);
            }

            // A colour of 0 counts as unset, here and for both buttons, so a fully transparent
            // colour can't be chosen. The button colours also need each button's background to be
            // a GradientDrawable, or the cast throws.
            if (backgroundColor != 0) {
                background.setBackgroundColor(backgroundColor);
            }

            //Validate listeners
            if (positiveBtnListener != null) {
                // The listener runs before dismiss, so it sees the dialog still showing. Without a
                // listener the button still closes the dialog.
                positiveBtn.setOnClickListener(v -> {
                    //Execute the positive button listener
                    positiveBtnListener.onButtonClick(dialog);
                    dialog.dismiss();
                });
            } else {
                positiveBtn.setOnClickListener(v -> dialog.dismiss());
            }

            // With no negative listener, the button keeps the layout's visibility and gets no
            // click handler.
            if (negativeBtnListener != null){
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setOnClickListener(v->{
                    //Execute the negative button listener
                    negativeBtnListener.onButtonClick(dialog);
                    dialog.dismiss();
                });
            }

            return new DisclaimerDialog(this);
        }
    }

    /**
     * Implemented enums for the dialog style
     */
    public enum DialogStyle{
        /**
         * Each value maps to its own theme resource in build.
         */
        POP, SIDE, SLIDE
    }
}
