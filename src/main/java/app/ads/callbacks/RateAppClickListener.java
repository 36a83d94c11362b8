/*
 * Dialog button listener that opens the store page for AdsManager.AppUpdateHelper.packageName and
 * then calls finishAffinity on the activity.
 */
package app.ads.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

public class RateAppClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + AdsManager.AppUpdateHelper.packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no app can open the link, a toast is shown instead. finishAffinity sits outside the
        // try, so the activity closes in both cases.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
        activity.finishAffinity();
    }

    public RateAppClickListener(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }
}
