package app.ui;

import android.view.View;

import e.d.b.d.i0.i_2;

/**
 * Forwards a click to i_2.A with the host's sortDialog.
 */
public class SortCancelClickListener implements View.OnClickListener {
    public final VideosFragment host;

    public SortCancelClickListener(VideosFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        i_2.A(this.host.sortDialog);
    }
}
