package app.video.data;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Listener that caches the drawing on start and hides the view on end, unless a checker claims the
 * view.
 */
public class ViewVisibilityListener implements ViewPropertyAnimatorListener {
    public final VisibilityChecker visibilityChecker;

    public ViewVisibilityListener(VisibilityChecker visibilityChecker) {
        this.visibilityChecker = visibilityChecker;
    }

    // Animation cancelled: nothing to do.
    @Override
    public void onAnimationCancel(View view) {
    }

    // Animation started: enables the drawing cache unless the checker handles it.
    @Override
    public void onAnimationStart(View view) {
        if (visibilityChecker == null || !visibilityChecker.canShow(view)) {
            view.setDrawingCacheEnabled(true);
        }
    }

    // Animation ended: hides the view unless the checker handles it.
    @Override
    public void onAnimationEnd(View view) {
        if (visibilityChecker == null || !visibilityChecker.canHide(view)) {
            view.setVisibility(View.GONE);
            view.setDrawingCacheEnabled(false);
        }
    }
}
