/*
 * Opens a cancelable timer dialog from the player and wires its done button to
 * SleepTimerClickListener. That listener receives the minutes field and the dialog, so it can read
 * the input and close the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

public class TimerDialogClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public TimerDialogClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity.activity);
        dialog.setContentView(R.layout.timer_dialog);
        dialog.setCancelable(true);
        dialog.show();

        // The lookups come after setContentView, which installs the layout these ids belong to.
        EditText minutesInput = dialog.findViewById(R.id.time);
        Button dialogButton = dialog.findViewById(R.id.done);

        // the done button starts the sleep timer with the entered minutes
        dialogButton.setOnClickListener(new SleepTimerClickListener(activity, minutesInput, dialog));
    }
}
