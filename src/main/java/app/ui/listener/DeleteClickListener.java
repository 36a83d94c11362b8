/*
 * Click listener that asks the user to confirm, then deletes the file at the activity's
 * currentPosition and removes that item from the activity.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivity;

public class DeleteClickListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public DeleteClickListener(FullViewActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index is read when Yes is tapped, not when the dialog opened. The item is
                // removed only if the file delete returned true, so a failed delete leaves the
                // list as it was.
                if (activity.files.get(activity.currentPosition).delete()) {
                    activity.removeItemAt(activity.currentPosition);
                }
            }
        };
        builder.setPositiveButton("Yes", yesListener);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setTitle("Do you want to delete?");
        dialog.show();
    }
}
