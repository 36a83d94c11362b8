/*
 * If canShow or canHide returns true, ViewVisibilityListener skips its own start or end handling.
 */
package app.video.data;

import android.view.View;

public interface VisibilityChecker {
    boolean canHide(View view);

    boolean canShow(View view);
}
