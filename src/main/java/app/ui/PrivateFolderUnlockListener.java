/*
 * Closes the given dialog if showing, then creates an UnlockTask on the private folder activity
 * with a null argument and executes it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.PrivateFolderActivity;

import e.d.b.d.i0.DialogUriPrefHelpers;

// Handles the dialog, then starts the private folder screen's background task.
public class PrivateFolderUnlockListener implements View.OnClickListener {

    public final PrivateFolderActivity activity;
    public final Dialog dialog;

    public PrivateFolderUnlockListener(PrivateFolderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogUriPrefHelpers.dismissIfShowing(dialog);
        // The dialog is closed first, so it is gone before the task starts.
        activity.new UnlockTask(null).execute();
    }
}
