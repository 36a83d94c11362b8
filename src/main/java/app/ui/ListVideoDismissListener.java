package app.ui;

import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.ListVideoActivity;

import e.d.b.d.i0.i_2;

/**
 * Passes the activity's dialog to i_2.A when the view is clicked.
 */
public class ListVideoDismissListener implements View.OnClickListener {
    public final ListVideoActivity activity;

    @Override
    public void onClick(View v) {
        i_2.A(this.activity.dialog);
    }

    public ListVideoDismissListener(ListVideoActivity activity) {
        this.activity = activity;
    }
}
