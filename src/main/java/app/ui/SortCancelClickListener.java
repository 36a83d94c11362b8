package app.ui;

import android.view.View;

import e.d.b.d.i0.i_2;

/**
 * Forwards a click to i_2.A with the holder's sortDialog.
 */
public class SortCancelClickListener implements View.OnClickListener {
    public final VideosFragment owner;

    public SortCancelClickListener(VideosFragment holder) {
        this.owner = holder;
    }

    @Override
    public void onClick(View v) {
        i_2.A(this.owner.sortDialog);
    }
}
