package app.status.model;

import android.net.Uri;

/**
 * One WhatsApp status: its list name ("WhatsStatus: N"), its Uri (a tree document or a file), its path and its
 * file name.
 */
public class MediaItem {
    public final String displayName;
    public final Uri uri;
    public final String path;
    public final String fileName;

    public MediaItem(String displayName, Uri uri, String path, String fileName) {
        this.displayName = displayName;
        this.uri = uri;
        this.path = path;
        this.fileName = fileName;
    }

    /** Statuses named .jpg or .png are images (as WhatsappActivity sorts them); the rest are videos. */
    public boolean isImage() {
        // The check is case-sensitive, so ".JPG" counts as a video, and so does a Uri with
        // anything after the extension.
        return uri.toString().endsWith(".png") || uri.toString().endsWith(".jpg");
    }
}
