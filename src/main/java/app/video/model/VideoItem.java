/*
 * Holds one video's MediaStore fields plus a list-item type, filled either from a full row or from
 * a path alone. Identity rests on the path only: equals and hashCode both use data. Two items for
 * the same file therefore match even when their other fields differ, and an item with a null path
 * equals nothing, not even itself.
 */
package app.video.model;

import java.io.File;

/**
 * One MediaStore video row plus its list-item type ("VIDEO", or "BANNER" for an ad row). Two items
 * are equal when they have the same path.
 */
public class VideoItem {
    private int id;
    private String data;
    private String title;
    private long size;
    private long duration;
    private long dateTaken;
    private String datemodified;
    private String resolution;
    private String mimeType;
    private String bucketID;
    private String bucketDisplayName;
    private final String itemType;

    /**
     * An item known only by its path, such as a file opened from another app.
     */
    public VideoItem(String data, String itemType) {
        this.data = data;
        // The title defaults to the file's name, so "/x/Movies/clip.mp4" gives "clip.mp4"; a null
        // path leaves the title null.
        this.title = data == null ? null : new File(data).getName();
        this.itemType = itemType;
    }

    public VideoItem(int id, String data, String title, long size, long duration, long dateTaken, String datemodified,
                     String resolution, String mimeType, String bucketID, String bucketDisplayName, String itemType) {
        // Delegating first sets data and itemType; the title derived there is then replaced by the
        // given title.
        this(data, itemType);
        this.id = id;
        this.title = title;
        this.size = size;
        this.duration = duration;
        this.dateTaken = dateTaken;
        this.datemodified = datemodified;
        this.resolution = resolution;
        this.mimeType = mimeType;
        this.bucketID = bucketID;
        this.bucketDisplayName = bucketDisplayName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    /**
     * The hash follows data, so an item whose path changes while it sits in a hash-based set or
     * map is no longer found under its old hash.
     */
    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public String getDatemodified() {
        return datemodified;
    }

    public String getResolution() {
        return resolution;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getBucketID() {
        return bucketID;
    }

    public String getBucketDisplayName() {
        return bucketDisplayName;
    }

    public String getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoItem && data != null && data.equals(((VideoItem) o).data);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, which keeps hashCode consistent with equals.
        return data == null ? 0 : data.hashCode();
    }
}
