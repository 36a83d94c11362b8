package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Passes the activity's dialog to DialogUriPrefHelpers.dismissIfShowing when the view is clicked.
 */
public class ListVideoClickListener implements View.OnClickListener {
    public final com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity activity;

    @Override
    public void onClick(View v) {
        DialogUriPrefHelpers.dismissIfShowing(this.activity.dialog);
    }

    public ListVideoClickListener(ListVideoActivity activity2) {
        this.activity = activity2;
    }
}
