package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns a drag on a view into a swipe: once it moves past the touch slop, the longer axis picks a
 * horizontal or vertical swipe (onSwipeStart), and every move reports the direction and the distance
 * from the start along that axis (onSwipe). A touch that never moves that far is a tap.
 */
public abstract class SwipeListener implements View.OnTouchListener {

    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    /** Where the gesture started. */
    public float touchX;
    public float touchY;
    /**
     * Null while no axis is chosen. It is set once per gesture at the first move past the slop,
     * then stays fixed until up or cancel.
     */
    private Boolean horizontal;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Computed before the switch; on ACTION_DOWN they still use the previous gesture's start
        // and are not used.
        float dx = event.getX() - touchX;
        float dy = event.getY() - touchY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                horizontal = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (horizontal == null) {
                    // A move inside the slop radius, such as 5 px with a slop of 8, leaves the
                    // axis open so the touch can still end as a tap.
                    if (Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    // Ties go horizontal: dx=10, dy=-10 starts a RIGHT swipe.
                    horizontal = Math.abs(dx) >= Math.abs(dy);
                    onSwipeStart(direction(dx, dy));
                }
                // The axis stays locked but its sign may change, so dragging back past the start
                // reports the opposite direction, with the distance still measured from the start.
                onSwipe(direction(dx, dy), Math.abs(horizontal ? dx : dy));
                return true;
            case MotionEvent.ACTION_UP:
                if (horizontal == null) {
                    onTap();
                } else {
                    onSwipeEnd();
                }
                horizontal = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch that never became a swipe reports nothing, not even onTap.
                if (horizontal != null) {
                    onSwipeEnd();
                }
                horizontal = null;
                return true;
            default:
                return true;
        }
    }

    /**
     * Only reached once horizontal is set; unboxing a null Boolean here would throw.
     */
    private Direction direction(float dx, float dy) {
        if (horizontal) {
            return dx < 0 ? Direction.LEFT : Direction.RIGHT;
        }
        return dy < 0 ? Direction.UP : Direction.DOWN;
    }

    public void onSwipeStart(Direction dir) {
    }

    /** distance: pixels from the start along the swipe's axis. */
    public void onSwipe(Direction dir, float distance) {
    }

    public void onSwipeEnd() {
    }

    public void onTap() {
    }
}
