package app.video.data;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's MediaStore for tests: registered for the "media" authority, it answers queries with the
 * video rows added (in the order added; unknown columns read null), for files it creates. A query,
 * update or delete takes the row of an id URI (.../media/7) or the rows of a "column=?" selection, else
 * all. Like the system's: deleting a row deletes its file, a new _display_name renames the file, and a
 * write request answers with a PendingIntent for the prompt (action: the request's method).
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * This order fixes each value's index in a row array; addVideo and update write by these
     * positions.
     */
    public static final String[] COLUMNS = {"_id", "_data", "_display_name", "_size", "duration", "datetaken",
            "date_modified", "resolution", "mime_type", "bucket_id", "bucket_display_name"};
    /**
     * Public so tests can seed and inspect rows directly; row[0] is the _id.
     */
    public final List<Object[]> rows = new ArrayList<>();

    public static FakeMediaStore register() {
        return Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY).get();
    }

    /** Creates folder/name with size bytes and adds its row (bucket: the folder); returns the file. */
    public File addVideo(File folder, String name, long size, long duration, long dateTaken) throws IOException {
        File file = new File(folder, name);
        folder.mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        // The _id is the row count plus one, so the first video gets 1. date_modified is in
        // seconds. bucket_id is the hash of the lowercased folder path, so videos in one folder
        // share a bucket.
        rows.add(new Object[]{rows.size() + 1, file.getAbsolutePath(), name, size, duration, dateTaken,
                file.lastModified() / 1000, "1280x720", "video/mp4", String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()),
                folder.getName()});
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection returns every column, as a real provider does.
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : find(uri, selection, selectionArgs)) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                // A projection column the fake does not keep reads null instead of failing.
                int index = Arrays.asList(COLUMNS).indexOf(column);
                builder.add(index < 0 ? null : row[index]);
            }
        }
        return cursor;
    }

    List<Object[]> find(Uri uri, String selection, String[] args) {
        List<Object[]> found = new ArrayList<>();
        // For .../media/7 this is "7"; a collection URI ends in a non-numeric segment and filters
        // no rows.
        String id = uri.getLastPathSegment();
        // Only a single "column = ?" selection is understood; any other selection filters nothing.
        // args[0] is compared with the value's String form, so "7" matches the Integer id 7.
        Matcher column = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*").matcher(selection == null ? "" : selection);
        for (Object[] row : rows) {
            if ((id != null && id.matches("\\d+") && !id.equals(String.valueOf(row[0])))
                    || (column.matches() && !args[0].equals(String.valueOf(row[Arrays.asList(COLUMNS).indexOf(column.group(1))])))) {
                continue;
            }
            found.add(row);
        }
        return found;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // The PendingIntent's action is the method name, so a test can tell which write request
        // was made.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up: rows live in this instance and are added after register.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Object[]> found = find(uri, selection, selectionArgs);
        for (Object[] row : found) {
            // Files are deleted before their rows are removed, as the system provider removes the
            // media file with its row.
            new File((String) row[1]).delete();
        }
        rows.removeAll(found);
        return found.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<Object[]> found = find(uri, selection, selectionArgs);
        for (Object[] row : found) {
            // A new display name alone renames the file in its own folder and stores the new path
            // in _data; an explicit _data is kept as given.
            if (values.containsKey("_display_name") && !values.containsKey("_data")) {
                File renamed = new File(new File((String) row[1]).getParentFile(), values.getAsString("_display_name"));
                new File((String) row[1]).renameTo(renamed);
                values.put("_data", renamed.getAbsolutePath());
            }
            for (String key : values.keySet()) {
                // Keys outside COLUMNS are ignored.
                if (Arrays.asList(COLUMNS).contains(key)) {
                    row[Arrays.asList(COLUMNS).indexOf(key)] = values.get(key);
                }
            }
        }
        return found.size();
    }
}
