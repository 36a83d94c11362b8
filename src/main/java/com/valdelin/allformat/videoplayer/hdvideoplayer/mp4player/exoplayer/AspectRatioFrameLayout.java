package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout that resizes its measured box to a target width/height ratio according to
 * resizeMode.
 */
public final class AspectRatioFrameLayout extends FrameLayout {
    public int resizeMode = Mode.FIT;
    public float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float widthHeightRatio) {
        // Exact float comparison; any change triggers a relayout.
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /**
     * Cycle order FIT → FIXED_WIDTH → FIXED_HEIGHT → FILL → ZOOM → FIT; unknown modes restart at
     * FIT.
     */
    public int getNextResizeMode() {
        int currentMode = getResizeMode();
        if (currentMode == Mode.FIT) {
            return Mode.FIXED_WIDTH;
        } else if (currentMode == Mode.FIXED_WIDTH) {
            return Mode.FIXED_HEIGHT;
        } else if (currentMode == Mode.FIXED_HEIGHT) {
            return Mode.FILL;
        } else if (currentMode == Mode.ZOOM) {
            return Mode.FIT;
        } else if (currentMode == Mode.FILL) {
            return Mode.ZOOM;
        } else {
            return Mode.FIT;
        }
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A ratio of zero or less means none has been set yet, so the first measurement stands.
        if (resizeMode == Mode.FILL || aspectRatio <= 0) {
            // Fill mode, or aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A measured height of 0 makes this infinite, the deformation becomes -1, and FIT shrinks
        // the width to 0.
        float viewAspectRatio = (float) width / height;
        // Positive means the content is wider than the view. Example: ratio 16/9 ≈ 1.778 in a
        // 1000×1000 view gives 0.778.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Differences of up to 1% are ignored so there are no one-pixel remeasure adjustments.
        if (Math.abs(aspectDeformation) <= 0.01f) {
            // We're within the allowed tolerance.
            return;
        }

        switch (resizeMode) {
            case Mode.FIT:
                // For the example above, the height becomes 1000 / 1.778 ≈ 562, giving 1000×562.
                if (aspectDeformation > 0) {
                    // The width is too great.
                    height = (int) (width / aspectRatio);
                } else {
                    // The height is too great.
                    width = (int) (height * aspectRatio);
                }
                break;
            case Mode.FIXED_WIDTH:
                height = (int) (width / aspectRatio);
                break;
            case Mode.FIXED_HEIGHT:
                width = (int) (height * aspectRatio);
                break;
            case Mode.ZOOM:
                // ZOOM grows the short side instead: the same example becomes 1778×1000,
                // overflowing the parent.
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            default:
                // Same as FIT.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
        }
        // Remeasures children at the exact corrected size; the int casts truncate, so sizes may be
        // one pixel short.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Resize modes for {@link AspectRatioFrameLayout}.
     */
    public static class Mode {

        /**
         * Either the width or height is decreased to obtain the desired aspect ratio.
         */
        public static final int FIT = 0;
        /**
         * The width is fixed and the height is increased or decreased to obtain the desired aspect ratio.
         */
        public static final int FIXED_WIDTH = 1;
        /**
         * The height is fixed and the width is increased or decreased to obtain the desired aspect ratio.
         */
        public static final int FIXED_HEIGHT = 2;
        /**
         * The aspect ratio is ignored.
         */
        public static final int FILL = 3;
        /**
         * Either the width or height is increased to obtain the desired aspect ratio.
         */
        public static final int ZOOM = 4;
    }
}
