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
     * Copies sourcePath to targetPath in chunks of at most 1 MiB (0x100000 bytes), sized from available(), and
     * returns false on any exception; the streams are closed either way.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        try {
            File oldFile = new File(sourcePath);
            File newFile = new File(targetPath);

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
     * Removes the MediaStore row with _id mediaId, then the file at path; true only if the file existed and is
     * gone afterwards.
     */
    public static boolean deleteFromMediaStore(Context context, int mediaId, String path) {
        boolean deleted = false;
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_id=" + mediaId, null);
                if (!file.exists() || file.delete()) {
                    deleted = true;
                }
                return deleted;
            }
        }
        return false;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Asks the media scanner to index the file; the completion callback does nothing.
     */
    public static void scanMedia(final Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }
}
