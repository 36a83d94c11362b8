/*
 * Gathers static helpers the download screens share. These are fixed save folders under public
 * Downloads, one app-wide progress dialog, centered toasts, and intents to launch another app or
 * share an image or video. The folder Files are built once when the class loads, and
 * createSaveDirectories creates any that are missing. progressDialog is a single shared field:
 * showProgressDialog replaces whatever dialog is stored and hideProgressDialog dismisses it, so a
 * hide closes the latest show.
 */
package app.status.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import java.io.File;

public class StatusUtils {

    /**
     * One dialog at a time is tracked, and it keeps a reference to the Activity it was built with
     * until replaced.
     */
    public static Dialog progressDialog;
    public static File facebookDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/Facebook");

    public static File instaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/Insta");

    public static File tikTokDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/TikTok");

    public static File twitterDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/twitter");

    /**
     * Built from StatusFileUtils.saveFolderName at load time, so it names the same folder as
     * getDownloadFile while that name is unchanged.
     */
    public static File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + StatusFileUtils.saveFolderName);


    public static void openApp(Context context, String packageName) {
        // The launch intent is null when the package is not installed or has no launcher activity.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);//null pointer check in case package name was not found
        } else {
            showToast(context, "App Not Available.");
        }
    }

    /**
     * Each folder is checked and created on its own, and mkdirs results are ignored, so a folder
     * that cannot be made stays missing silently.
     */
    public static void createSaveDirectories() {
        if (!StatusUtils.facebookDir.exists()) {
            StatusUtils.facebookDir.mkdirs();
        }

        if (!StatusUtils.instaDir.exists()) {
            StatusUtils.instaDir.mkdirs();
        }

        if (!StatusUtils.tikTokDir.exists()) {
            StatusUtils.tikTokDir.mkdirs();
        }

        if (!StatusUtils.twitterDir.exists()) {
            StatusUtils.twitterDir.mkdirs();
        }

        if (!StatusUtils.appDir.exists()) {
            StatusUtils.appDir.mkdirs();
        }
    }

    public static void hideProgressDialog() {
        System.out.println("Hide");
        // Does nothing when no dialog was ever created or it is already dismissed. The field still
        // holds the dismissed dialog afterwards.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
        }
    }

    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void shareImage(Context context, String path) {
        try {
            // Text and image travel in one ACTION_SEND. insertImage adds a new MediaStore image
            // entry on every share.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_txt));
            // Inserting the file into MediaStore gives a content URI to share. If the insert
            // returns null, the failure lands in the catch, which tells the user.
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "", null)));
            sendIntent.setType("image/*");
            Intent shareIntent = Intent.createChooser(sendIntent, context.getResources().getString(R.string.share_image_via));
            context.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "Image Can't be shared! Try Again");
        }
    }


    public static void shareToWhatsapp(Context context, String path, boolean isVideo) {
        // The authority is the package name plus .provider and must match a FileProvider declared
        // for the app. getUriForFile throws for paths outside its roots, and this happens before
        // the try.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // Limiting the intent to WhatsApp means startActivity fails when it is absent, and the
        // catch turns that into a toast.
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, uri);

        if (isVideo) share.setType("video/*");
        else share.setType("image/*");

        // The read grant lets the receiving app open the content URI without storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(share);
        } catch (Exception ex) {
            showToast(context, "Whtasapp not installed.");
        }
    }

    public static void shareVideo(Context context, String path) {
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // The MIME type is always video/mp4, whatever the file actually holds.
        shareIntent.setType("video/mp4");
        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    public static void showProgressDialog(Activity activity) {
        System.out.println("Show");
        // Any earlier dialog is dismissed first, so at most one stays tracked.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new Dialog(activity);
        View itemView = LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null);
        // Not cancelable, so back or outside taps leave it up. Only hideProgressDialog or the next
        // show closes it.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(itemView);

        // Showing on a finishing activity would fail. The dialog is still stored either way.
        if (!progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.show();
        }

    }
}
