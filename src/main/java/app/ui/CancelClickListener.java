package app.ui;

import android.view.View;

import e.d.b.d.i0.DialogUriPrefHelpers;

/**
 * Click handler that only passes the host's choiceDialog to DialogUriPrefHelpers.dismissIfShowing.
 */
public class CancelClickListener implements View.OnClickListener {
    public final VideosFragment host;

    public CancelClickListener(VideosFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Cancel only dismisses the dialog; no choice is applied.
        DialogUriPrefHelpers.dismissIfShowing(this.host.choiceDialog);
    }
}
