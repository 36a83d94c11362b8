package app.video.model;

/**
 * One row of the privateMedia table (media_id, original path, private copy's path, size, duration,
 * resolution) plus its list-item type ("BANNER" marks an ad row).
 */
public class PrivateMediaItem {
    /**
     * Every field is final, so any change to a row means building the item again from the table.
     */
    private final int id;
    private final String data;
    private final String newPath;
    private final long size;
    private final long duration;
    private final String resolution;
    /**
     * "BANNER" marks an ad row; rows read back from the privateMedia table are always built as
     * "VIDEO".
     */
    private final String itemType;

    public PrivateMediaItem(int id, String data, String newPath, long size, long duration, String resolution, String itemType) {
        this.id = id;
        this.data = data;
        this.newPath = newPath;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
        this.itemType = itemType;
    }

    /** The MediaStore id the row was stored under (media_id). */
    public int getId() {
        return id;
    }

    /** The original path (_data). */
    public String getData() {
        return data;
    }

    /** The private copy's path (new_data). */
    public String getNewPath() {
        return newPath;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getItemType() {
        return itemType;
    }
}
