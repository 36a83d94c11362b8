/*
 * Turns durations and byte counts into display text and carries out the device-wide video
 * operations. loadVideos reads every MediaStore video into VideoRepository.allVideos.
 * renameVideoFile renames a file and keeps its MediaStore row and VideoItem in step. shareFiles
 * hands URIs to a chooser. The methods are static and keep no state of their own; only loadVideos
 * writes shared state, by replacing the repository list as a whole.
 */
package app.video.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.video.model.VideoItem;

/**
 * Text formatting for the lists and the player, plus the device-wide video operations (load, rename,
 * share).
 */
public class FormatUtils {

    public static void log(String message) {
        // String.valueOf logs a null message as the text "null".
        Log.d("VideoPlayer", String.valueOf(message));
    }

    public static String formatDuration(long milliseconds) {
        return formatDuration(milliseconds, false);
    }

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" when there are hours or alwaysHours is set.
     */
    public static String formatDuration(long milliseconds, boolean alwaysHours) {
        // Integer division drops the sub-second part: 3,725,900 ms becomes 3725 s and 1 hour, and
        // prints as 01:02:05.
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        if (hours > 0 || alwaysHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        // Under an hour only minutes and seconds are shown: 125,000 ms is 125 s and prints as
        // 02:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Bytes as "512 B", "1.50 KB", "3.20 MB", ...
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // unit is the power of 1024 that the value reaches. For 1536 bytes, log(1536)/log(1024) is
        // about 1.06, so unit is 1, letter K, and 1536/1024 prints as "1.50 KB". Unit 2 picks M,
        // and so on.
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.2f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /**
     * Replaces VideoRepository.allVideos with the device's videos as MediaStore lists them now.
     */
    public static void loadVideos(Context context) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        // MediaStore keeps DATE_MODIFIED in seconds, hence the multiply by 1000 before it is
        // formatted as a day/month/year date in the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME}, null, null, null);
        // With no cursor the method returns at once and the previous allVideos list is kept.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                videos.add(new VideoItem(
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)),
                        dateFormat.format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)) * 1000)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)),
                        "VIDEO"));
            }
        } finally {
            // The cursor is closed even if a column lookup throws; in that case allVideos keeps
            // its old list.
            cursor.close();
        }
        // The finished list replaces the old one in a single assignment rather than being filled
        // in place.
        VideoRepository.allVideos = videos;
    }

    /**
     * Renames the item's file within its folder, updates its MediaStore row and the item; returns the
     * new path, or null when the name is taken or the rename fails.
     */
    public static String renameVideoFile(Context context, VideoItem item, String newFileName) {
        File oldFile = new File(item.getData());
        // The new file sits in the old file's folder.
        File newFile = new File(oldFile.getParentFile(), newFileName);
        // An existing target is refused before renameTo is tried. Either failure returns null and
        // leaves the item and the MediaStore row untouched.
        if (newFile.exists() || !oldFile.renameTo(newFile)) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, newFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, newFileName);
        values.put(MediaStore.Video.Media.TITLE, newFileName);
        try {
            // The row is matched by the old absolute path in its DATA column.
            context.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                    MediaStore.Video.Media.DATA + "=?", new String[]{oldFile.getAbsolutePath()});
        } catch (Exception e) {
            // The file is renamed already; the media scanner picks the new name up later.
            e.printStackTrace();
        }
        // The in-memory item follows the file on disk whether or not the MediaStore update
        // succeeded.
        item.setData(newFile.getAbsolutePath());
        item.setTitle(newFileName);
        return newFile.getAbsolutePath();
    }

    /**
     * Shows a chooser sending the given content URIs; started from any context, so in a new task.
     */
    public static void shareFiles(Context context, ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("video/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the receiving app open the content URIs without holding its own
        // permission for them.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Share");
        // Starting an activity from a context that is not an Activity requires NEW_TASK, so the
        // flag is set on the chooser that is actually started.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
