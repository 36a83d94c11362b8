/*
 * Holds app-wide video lists as static fields, so every class reading them shares one copy for the
 * life of the process.
 */
package app.video.data;

import android.os.Environment;

import java.util.ArrayList;

import app.video.model.AlbumInfo;
import app.video.model.PrivateMediaItem;
import app.video.model.VideoItem;

public class VideoRepository {
    public static ArrayList<VideoItem> allVideos = new ArrayList<>();

    static {
        // Result is not kept.
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static ArrayList<PrivateMediaItem> privateItems = new ArrayList<>();
    public static ArrayList<AlbumInfo> albums = new ArrayList<>();
    /**
     * The list that VideoAdapter indexes by position, including entries whose item type marks them
     * as banner slots.
     */
    public static ArrayList<VideoItem> videoItems = new ArrayList<>();
}
