/*
 * Keeps a SQLite record of videos moved into private storage, in the privateMedia table of the
 * "VideoPlayer" database at schema version 1. insertVideo copies a VideoItem's metadata together
 * with its original path (_data) and new location (new_data), and deleteVideo removes the row by
 * MediaStore id. onUpgrade does nothing, so the table defined in onCreate is the only schema.
 */
package app.video.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.video.model.VideoItem;

public class PrivateMediaDbHelper extends SQLiteOpenHelper {
    public PrivateMediaDbHelper(Context context) {
        super(context, "VideoPlayer", null, 1);
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE privateMedia(_id INTEGER PRIMARY KEY AUTOINCREMENT,media_id INTEGER UNIQUE,media_size INTEGER,duration INTEGER,resolution TEXT,datetaken TEXT,bucket_id TEXT,bucket_display_name TEXT,_data TEXT,new_data TEXT)");
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * media_id is UNIQUE, so inserting a video whose id is already stored fails, and
     * SQLiteDatabase.insert then returns -1 rather than a row id.
     */
    public long insertVideo(VideoItem videoItem, String newData) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("media_id", videoItem.getId());
        contentValues.put("media_size", videoItem.getSize());
        contentValues.put("duration", videoItem.getDuration());
        contentValues.put("resolution", videoItem.getResolution());
        contentValues.put("datetaken", videoItem.getDateTaken());
        contentValues.put("bucket_id", videoItem.getBucketID());
        contentValues.put("bucket_display_name", videoItem.getBucketDisplayName());
        contentValues.put("_data", videoItem.getData());
        contentValues.put("new_data", newData);
        return writableDatabase.insert("privateMedia", null, contentValues);
    }

    /**
     * Removes every row for this media id and closes the database handle afterwards.
     */
    public void deleteVideo(int mediaId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("privateMedia", "media_id=" + mediaId, null);
        writableDatabase.close();
    }
}
