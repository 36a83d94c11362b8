/*
 * Checks the package manager for com.whatsapp. When it is found, the status file at
 * activity.filePath is sent through an ACTION_SEND intent limited to that package; otherwise a
 * toast is shown. The dialog is dismissed in both cases.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.OpenStatusActivity;

import androidx.core.content.FileProvider;

import java.io.File;

import app.status.download.StatusFileUtils;

// Shares the opened status file to WhatsApp, or warns the user if
// WhatsApp isn't installed.
public class WhatsAppShareDialogListener implements DialogInterface.OnClickListener {

    public final OpenStatusActivity activity;

    public WhatsAppShareDialogListener(OpenStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(activity.filePath);

        Uri contentUri;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        PackageManager pm = activity.getPackageManager();
        boolean appInstalled;
        try
        {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only not-installed signal used here.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            appInstalled = false;
        }
        if (appInstalled) {
            // content URI through the app's ".provider" authority
            contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

            // The read grant lets the receiving app open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // A name that isJpegFile accepts is sent as image/jpg; every other file is labelled
            // video/mp4, whatever its real format.
            shareIntent.setType(StatusFileUtils.isJpegFile(file.getName()) ? "image/jpg" : "video/mp4");
            // Filter to only show results from Whatsapp
            shareIntent.setPackage("com.whatsapp");
            activity.startActivity(shareIntent);

        }else {
            Toast.makeText(activity, "WhatsApp is not installed in your Phone.", Toast.LENGTH_SHORT).show();
        }



        dialog.dismiss();
    }
}
