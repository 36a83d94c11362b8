package app.ui;

import android.view.View;

import e.d.b.d.i0.i_2;

/**
 * Click handler that only passes the host's choiceDialog to i_2.A.
 */
public class FooterClickListener implements View.OnClickListener {
    public final VideosFragment host;

    public FooterClickListener(VideosFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        i_2.A(this.host.choiceDialog);
    }
}
