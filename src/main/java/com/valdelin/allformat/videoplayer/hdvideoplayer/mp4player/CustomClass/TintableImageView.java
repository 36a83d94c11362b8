/*
 * An ImageView that holds a ColorStateList and turns it into a single color filter matching the
 * view's current drawable state. The list comes from the first attribute of the TintableImageView
 * styleable when the view is inflated, or from setColorFilter(ColorStateList) later.
 * drawableStateChanged then re-resolves the color each time the state changes, for example on
 * press or selection.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.CustomClass;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.StyleableAttrs;

public class TintableImageView extends ImageView {
    /**
     * Null when the layout sets no tint attribute, in which case state changes leave the filter
     * alone.
     */
    public ColorStateList tint;

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.TintableImageView, 0, 0);
        // first attribute of the styleable holds the tint list
        tint = attributes.getColorStateList(0);
        attributes.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // A list that is not stateful gives the same color in every state, so it is not re-applied
        // here; 0 is the fallback when no state matches.
        if (tint != null && tint.isStateful())
            setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }

    /**
     * Stores the list so later state changes keep using it, and applies the color for the current
     * state at once. The argument must not be null.
     */
    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }

}
