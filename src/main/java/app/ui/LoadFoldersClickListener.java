/*
 * Closes the host's choice dialog if showing, then runs a new LoadFoldersTask.
 */
package app.ui;

import android.view.View;

import e.d.b.d.i0.DialogUriPrefHelpers;

// Starts the host's folder loading task.
public class LoadFoldersClickListener implements View.OnClickListener {

    public final VideosFragment host;

    public LoadFoldersClickListener(VideosFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        DialogUriPrefHelpers.dismissIfShowing(host.choiceDialog);
        // host.new binds the inner task to this fragment instance, and a fresh task is made on
        // every click.
        host.new LoadFoldersTask().execute();
    }
}
