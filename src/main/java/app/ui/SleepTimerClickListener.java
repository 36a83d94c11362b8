/*
 * Starts a sleep timer from the minutes typed in a dialog. Empty input shows a toast and leaves
 * the dialog open. Otherwise a CountDownTimer ticking every second runs for that many minutes and
 * then calls VideoPlayerActivity.runExitWithAd, and the dialog is closed.
 */
package app.ui;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoPlayerActivity;

public class SleepTimerClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;
    public final EditText minutesInput;
    public final Dialog dialog;

    public SleepTimerClickListener(VideoPlayerActivity activity, EditText minutesInput, Dialog dialog) {
        this.activity = activity;
        this.minutesInput = minutesInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(minutesInput.getText().toString().length() == 0){
            Toast.makeText(activity.getApplicationContext(),"Please Enter Time...",  Toast.LENGTH_LONG).show();
        }else{
            // Non-empty text is parsed as a whole number of minutes.
            int totalTime = Integer.parseInt(minutesInput.getText().toString());
            // Minutes are converted to milliseconds in long math, so 5 becomes 300000.
            new CountDownTimer((totalTime)*60L*1000, 1000) {

                @Override
                public void onTick(long l) {
                    //do nothing
                }

                @Override
                public void onFinish() {
                    // This runs once, after the full span has elapsed.
                    VideoPlayerActivity.runExitWithAd(activity);
                }
            }.start();

            // The dialog closes at once, and the started timer keeps running without it.
            dialog.dismiss();
        }
    }
}
