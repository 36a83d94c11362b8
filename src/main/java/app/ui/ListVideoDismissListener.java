/*
 * Closes ListVideoActivity's dialog on a click and does nothing else, unlike
 * ListVideoDeleteListener, which also starts a delete task.
 */
package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Passes the activity's dialog to DialogUriPrefHelpers.dismissIfShowing when the view is clicked.
 */
public class ListVideoDismissListener implements View.OnClickListener {
    /**
     * The dialog field is read at click time, so a dialog assigned after construction is still the
     * one closed.
     */
    public final ListVideoActivity activity;

    @Override
    public void onClick(View v) {
        DialogUriPrefHelpers.dismissIfShowing(this.activity.dialog);
    }

    public ListVideoDismissListener(ListVideoActivity activity) {
        this.activity = activity;
    }
}
