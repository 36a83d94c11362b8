package app.video.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's MediaStore for tests: registered for the "media" authority, it answers every query
 * with the video rows added (all of them, in the order added; unknown columns read null), for files it creates.
 */
public class FakeMediaStore extends ContentProvider {
    public static final String[] COLUMNS = {"_id", "_data", "_display_name", "_size", "duration", "datetaken",
            "date_modified", "resolution", "mime_type", "bucket_id", "bucket_display_name"};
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
        rows.add(new Object[]{rows.size() + 1, file.getAbsolutePath(), name, size, duration, dateTaken,
                file.lastModified() / 1000, "1280x720", "video/mp4", String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()),
                folder.getName()});
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                int index = Arrays.asList(COLUMNS).indexOf(column);
                builder.add(index < 0 ? null : row[index]);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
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
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
