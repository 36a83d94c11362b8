package app.video.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.video.model.VideoItem;

/**
 * Database "VideoPlayer" at version 1; onUpgrade does nothing, so a version bump keeps the old
 * schema.
 */
public class PrivateMediaDbHelper extends SQLiteOpenHelper {
    public PrivateMediaDbHelper(Context context) {
        super(context, "VideoPlayer", null, 1);
    }

    public void onCreate(SQLiteDatabase database) {
        // media_id is UNIQUE, so inserting the same video twice fails and insert returns -1.
        database.execSQL("CREATE TABLE privateMedia(_id INTEGER PRIMARY KEY AUTOINCREMENT,media_id INTEGER UNIQUE,media_size INTEGER,duration INTEGER,resolution TEXT,datetaken TEXT,bucket_id TEXT,bucket_display_name TEXT,_data TEXT,new_data TEXT)");
    }

    public void onUpgrade(SQLiteDatabase database, int i, int i2) {
    }

    /**
     * Records a video with its old path in _data and its new path in new_data; returns the row id,
     * or -1 on failure.
     */
    public long insertVideo(VideoItem videoItem, String newData) {
        String dataColumn = "_data";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("media_id", Integer.valueOf(videoItem.getId()));
        String sizeColumn = "media_size";
        contentValues.put(sizeColumn, Long.valueOf(videoItem.getSize()));
        String durationColumn = "duration";
        contentValues.put(durationColumn, Long.valueOf(videoItem.getDuration()));
        contentValues.put("resolution", videoItem.getResolution());
        contentValues.put("datetaken", Long.valueOf(videoItem.getDateTaken()));
        contentValues.put("bucket_id", videoItem.getBucketID());
        contentValues.put("bucket_display_name", videoItem.getBucketDisplayName());
        contentValues.put(dataColumn, videoItem.getData());
        contentValues.put("new_data", newData);
        return writableDatabase.insert("privateMedia", null, contentValues);
    }

    /**
     * Deletes by media_id, not _id, and closes the shared database afterwards.
     */
    public void deleteVideo(int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("privateMedia", "media_id=" + i, null);
        writableDatabase.close();
    }
}
