package app.ui;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

/**
 * Styleable arrays read by the project's custom views (declared in res/values/attrs.xml).
 */
public class StyleableAttrs {
    /** Index 0: the tint colour list. */
    public static final int[] TintableImageView = R.styleable.TintableImageView;
}
