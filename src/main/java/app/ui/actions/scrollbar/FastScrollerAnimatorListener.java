/*
 * Animator listener for FastScroller that sets its animating flag back to false when an animation
 * ends or is cancelled, so both outcomes leave the flag cleared.
 */
package app.ui.actions.scrollbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.widget.FastScrollRecyclerView.FastScroller;

public class FastScrollerAnimatorListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;

    public FastScrollerAnimatorListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancelling an Animator also calls onAnimationEnd, so on cancel the flag is cleared
        // twice, which has no further effect.
        super.onAnimationCancel(animation);
        this.scroller.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.scroller.animating = false;
    }
}
