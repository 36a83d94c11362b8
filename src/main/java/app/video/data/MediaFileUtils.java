package app.video.data;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MediaFileUtils {
    public static byte[] buffer;
    public static int lastReadCount;
    public static int availableBytes;
    public static int chunkSize;

    /**
     * Copies s to s1 in chunks of at most 1 MiB (0x100000 bytes), sized from available(), and
     * returns false on any exception; the streams are closed either way.
     */
    public static boolean copyFile(String s, String s1) {
        try {
            File oldFile = new File(s);
            File newFile = new File(s1);

            try (FileOutputStream fileOutputStream = new FileOutputStream(newFile);
                 DataOutputStream dataOutput = new DataOutputStream(fileOutputStream);
                 FileInputStream fileInputStream = new FileInputStream(oldFile)) {

                availableBytes = fileInputStream.available();
                // For an empty source, chunkSize is 0, read returns 0, and the loop never runs,
                // leaving an empty target.
                chunkSize = Math.min(availableBytes, 0x100000);
                buffer = new byte[chunkSize];
                lastReadCount = fileInputStream.read(buffer, 0, chunkSize);
                while (lastReadCount > 0) {
                    // Writes the lastReadCount bytes the read gave, which a short read keeps below
                    // chunkSize.
                    dataOutput.write(buffer, 0, lastReadCount);
                    availableBytes = fileInputStream.available();
                    chunkSize = Math.min(availableBytes, 0x100000);
                    lastReadCount = fileInputStream.read(buffer, 0, chunkSize);
                }
                fileInputStream.close();
                dataOutput.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes the MediaStore row with _id i, then the file; true only if the file existed and is
     * gone afterwards.
     */
    public static boolean deleteFromMediaStore(Context context, int i, String str) {
        boolean deleted = false;
        if (str != null) {
            File file = new File(str);
            if (file.exists()) {
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_id=" + i, null);
                if (!file.exists() || file.delete()) {
                    deleted = true;
                }
                return deleted;
            }
        }
        return false;
    }

    public static boolean deleteFile(String str) {
        File file = new File(str);
        return file.exists() && file.delete();
    }

    /**
     * Asks the media scanner to index the file; the completion callback does nothing.
     */
    public static void scanMedia(final Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String str, Uri uri) {
            }
        });
    }
}
