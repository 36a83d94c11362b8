/*
 * Draws a track with buffered and played segments and a round scrubber, and turns touches into
 * positions in the same units as duration. The player pushes state through setPosition,
 * setBufferedPosition and setDuration, and each of these redraws the view. While a drag is in
 * progress, the drawing follows scrubPosition instead of position. On release, the last touched
 * spot becomes the position, and the listener learns whether the gesture was cancelled.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar for the player: a track with the buffered and played parts and a scrubber. Dragging it
 * reports the position under the finger to the Listener (start, move, stop).
 */
public class TimeBarView extends View {

    public interface Listener {
        void onScrubStart(TimeBarView timeBar, long position);

        void onScrubMove(TimeBarView timeBar, long position);

        void onScrubStop(TimeBarView timeBar, long position, boolean canceled);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Listener listener;
    private long position;
    /**
     * Position under the finger during a drag; it is drawn in place of position while scrubbing is
     * true.
     */
    private long scrubPosition;
    private long bufferedPosition;
    private long duration;
    private boolean scrubbing;

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    /**
     * Maps x inside the padding to a clamped share of duration. Take a 600 px view with 100 px
     * padding on each side and a duration of 10000: x = 300 gives the fraction (300-100)/400 =
     * 0.5, which is 5000. A width or duration of zero gives 0.
     */
    private long positionAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || duration <= 0) {
            return 0;
        }
        float fraction = Math.max(0, Math.min(1, (x - getPaddingLeft()) / width));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when the view is disabled or has no duration leaves the touch
        // unconsumed, and no scrub starts.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        long target = positionAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                scrubPosition = target;
                if (listener != null) {
                    listener.onScrubStart(this, target);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless this view saw the ACTION_DOWN that set scrubbing.
                if (scrubbing) {
                    scrubPosition = target;
                    if (listener != null) {
                        listener.onScrubMove(this, target);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubbing = false;
                    // The release sets position here, so the bar stays at the released spot until
                    // the player calls setPosition.
                    position = target;
                    if (listener != null) {
                        listener.onScrubStop(this, target, event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float y = getHeight() / 2f;
        // The track's half-height is an eighth of the view height, and the scrubber's radius is
        // three times that.
        float bar = getHeight() / 8f;
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, y - bar, left + width, y + bar, paint);
        if (duration > 0) {
            // Both fractions are capped at 1, so a value past duration never draws beyond the end
            // of the track.
            float buffered = left + width * Math.min(1f, (float) bufferedPosition / duration);
            float played = left + width * Math.min(1f, (float) (scrubbing ? scrubPosition : position) / duration);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left, y - bar, buffered, y + bar, paint);
            paint.setColor(isEnabled() ? Color.WHITE : Color.DKGRAY);
            canvas.drawRect(left, y - bar, played, y + bar, paint);
            canvas.drawCircle(played, y, bar * 3, paint);
        }
    }
}
