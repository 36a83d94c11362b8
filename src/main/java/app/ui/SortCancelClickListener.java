/*
 * Cancel handler for the sort dialog of VideosFragment.
 */
package app.ui;

import android.view.View;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Forwards a click to DialogUriPrefHelpers.dismissIfShowing with the host's sortDialog.
 */
public class SortCancelClickListener implements View.OnClickListener {
    /**
     * The fragment's sortDialog is read on each click, not captured at construction, so a dialog
     * created later is still the one dismissed.
     */
    public final VideosFragment host;

    public SortCancelClickListener(VideosFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        DialogUriPrefHelpers.dismissIfShowing(this.host.sortDialog);
    }
}
