/*
 * Holds status-saving storage paths and small file helpers. It keeps fixed status folder Files
 * under external storage, and a save folder name and image extension set in the static block. It
 * also copies a content Uri's stream into a File and tests for the scoped-storage API level.
 * getDownloadFile and StatusUtils.appDir both build their paths from saveFolderName.
 */
package app.status.download;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StatusFileUtils {

    /**
     * Only a path is built here; nothing checks that the folder exists.
     */
    public static final  File   whatsAppStatusDir          = new File(Environment.getExternalStorageDirectory(),
            "WhatsApp/Media/.Statuses");
    public static final File   whatsAppBusinessStatusDir = new File(Environment.getExternalStorageDirectory(),
            "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    /**
     * Changing this after StatusUtils has loaded does not move StatusUtils.appDir, which keeps the
     * value read at that time.
     */
    public static       String saveFolderName;
    public static       String imageExtension;

    static {
        // Business status locations are built but not kept
        new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/.Statuses");
        new File(Environment.getExternalStorageDirectory(),
                "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        saveFolderName = "WAStatusSaver";
        imageExtension = ".jpg";
    }


    /**
     * Copies the stream in 1 KB chunks and returns false on IOException. The streams are closed
     * on both paths.
     */
    public static boolean copyUriToFile(Context context, Uri uri, File target) {
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, and the loop also ends on a zero-length read.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same copy as copyUriToFile: 1 KB chunks, both streams closed by try-with-resources, and
     * false on IOException.
     */
    public static boolean copyUriContents(Context context, Uri uri, File destFile) {
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File getDownloadFile(String fileName) {
        // For fileName a.jpg this gives Downloads/WAStatusSaver/a.jpg in public storage.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saveFolderName + "/" + fileName);
        // The mkdirs result is not checked, so the File is returned even if its folder could not
        // be made.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }


    public static boolean isJpegFile(String fileUri) {
        // Only the input is lowercased, so photo.JPG matches while photo.jpeg does not.
        return fileUri.toLowerCase().endsWith(imageExtension);
    }

    public static boolean requiresScopedStorage() {
        // True on API 30 (Android 11) and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

}
