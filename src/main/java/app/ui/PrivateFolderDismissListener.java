/*
 * Closes the dialog it was constructed with, if that dialog is showing, and does nothing else.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.PrivateFolderActivity;

import e.d.b.d.i0.DialogUriPrefHelpers;

// Click handler for a dialog of the private folder screen.
public class PrivateFolderDismissListener implements View.OnClickListener {

    public final PrivateFolderActivity activity;
    public final Dialog dialog;

    /**
     * Both references are fixed at construction, and the dialog passed here is the one closed on
     * click.
     */
    public PrivateFolderDismissListener(PrivateFolderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogUriPrefHelpers.dismissIfShowing(dialog);
    }
}
