/*
 * The view keeps three pieces of state: the cue list, the caption style and the font scale. Each
 * setter replaces one of them and calls invalidate, so the next onDraw rebuilds the whole picture
 * from these fields. onDraw joins the cue texts into one wrapped StaticLayout. It then paints
 * per-line background boxes, an optional outline pass, and finally the filled text with an
 * optional drop shadow. The two apply methods read the system captioning settings through
 * captioning(); when captions are off, the style is kept and the scale returns to 1.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.exoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.CaptioningManager;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;

/**
 * Draws the current subtitle cues centred near the bottom, in the caption style and text size it
 * was given (applyUserStyle and applyUserTextSize take the system's captioning settings).
 */
public class SubtitleView extends View {

    /** Text height as a fraction of the view's height, at font scale 1. */
    private static final float TEXT_SIZE_FRACTION = 0.0533f;

    /**
     * Reused by every draw pass; onDraw sets its typeface, size, colour and shadow each frame and
     * puts the style back to FILL after an outline.
     */
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private List<Cue> cues = Collections.emptyList();
    /**
     * White text on an opaque black background, transparent window, edge type 0 (neither the
     * outline nor the drop-shadow branch), and a null typeface.
     */
    private CaptionStyleCompat style = new CaptionStyleCompat(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);
    private float fontScale = 1f;

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null both when the service is missing and when the user has captions turned off, so
     * callers need only one null check.
     */
    private CaptioningManager captioning() {
        CaptioningManager manager = (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
        return manager != null && manager.isEnabled() ? manager : null;
    }

    /** The caption style of the system's captioning settings, when captions are turned on there. */
    public void applyUserStyle() {
        CaptioningManager manager = captioning();
        if (manager != null) {
            CaptioningManager.CaptionStyle user = manager.getUserStyle();
            setStyle(new CaptionStyleCompat(user.foregroundColor, user.backgroundColor, user.windowColor,
                    user.edgeType, user.edgeColor, user.getTypeface()));
        }
    }

    /** The font scale of the system's captioning settings, when captions are turned on there. */
    public void applyUserTextSize() {
        CaptioningManager manager = captioning();
        // Resets the scale to 1 when captions are off rather than keeping an older value.
        fontScale = manager != null ? manager.getFontScale() : 1f;
        invalidate();
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        invalidate();
    }

    public void setCues(List<Cue> cues) {
        // Null becomes an empty list, so onDraw can always iterate.
        this.cues = cues == null ? Collections.emptyList() : cues;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Null or empty cue texts are skipped so no blank lines appear; for example, cues "Hi", ""
        // and "there" give "Hi\nthere".
        StringBuilder text = new StringBuilder();
        for (Cue cue : cues) {
            if (cue.text != null && cue.text.length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(cue.text);
            }
        }
        // Integer math gives the wrap width: 1080 becomes 972. A zero width before layout skips
        // drawing.
        int width = getWidth() * 9 / 10;
        if (text.length() == 0 || width <= 0) {
            return;
        }
        paint.setTypeface(style.typeface);
        // With a height of 720 and a scale of 1, the size is about 38.4 px; with a scale of 1.5,
        // it is about 57.6 px.
        paint.setTextSize(TEXT_SIZE_FRACTION * fontScale * getHeight());
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        // Centres the layout horizontally ((1080-972)/2 = 54) and puts its bottom at 90% of the
        // height (648 for 720).
        canvas.translate((getWidth() - width) / 2f, getHeight() * 0.9f - layout.getHeight());
        if (Color.alpha(style.windowColor) > 0 || Color.alpha(style.backgroundColor) > 0) {
            // An opaque-enough background colour wins over the window colour. Each rectangle spans
            // only its line's text, so short lines get narrower boxes.
            backgroundPaint.setColor(Color.alpha(style.backgroundColor) > 0 ? style.backgroundColor : style.windowColor);
            for (int line = 0; line < layout.getLineCount(); line++) {
                canvas.drawRect(layout.getLineLeft(line), layout.getLineTop(line), layout.getLineRight(line),
                        layout.getLineBottom(line), backgroundPaint);
            }
        }
        // The outline is stroked first at a width of text size / 8 (4.8 px at 38.4), then the fill
        // is drawn over it, so only the rim shows.
        if (style.edgeType == CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(paint.getTextSize() / 8);
            paint.setColor(style.edgeColor);
            layout.draw(canvas);
            paint.setStyle(Paint.Style.FILL);
        }
        // A radius of 0 removes the shadow layer, so only the drop-shadow edge type keeps one.
        paint.setShadowLayer(style.edgeType == CaptioningManager.CaptionStyle.EDGE_TYPE_DROP_SHADOW ? 2f : 0f,
                2f, 2f, style.edgeColor);
        paint.setColor(style.foregroundColor);
        layout.draw(canvas);
        // Undoes the translate so later drawing on the canvas is unaffected.
        canvas.restore();
    }
}
