/*
 * Dialog button listener that, whichever button was pressed, calls finishAffinity to finish the
 * given activity and the activities below it in its task.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finishAffinity();
    }

    public ExitAppClickListener(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }
}
