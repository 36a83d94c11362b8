package app.ads.callbacks;

import android.content.DialogInterface;

public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final d.b.k.l activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes this activity and every activity below it in the same task.
        this.activity.finishAffinity();
    }

    public ExitAppClickListener(d.b.k.l activity) {
        super();
        this.activity = activity;
    }
}
