package app.video.model;

/**
 * One media bucket (folder) of videos and how many videos it holds.
 */
public class AlbumInfo {
    /**
     * All three fields are final, so a bucket whose contents change needs a new AlbumInfo rather
     * than an update.
     */
    private final String bucketID;
    private final String bucketDisplayName;
    /**
     * How many videos the bucket holds.
     */
    private final int count;

    public AlbumInfo(String bucketID, String bucketDisplayName, int count) {
        this.bucketID = bucketID;
        this.bucketDisplayName = bucketDisplayName;
        this.count = count;
    }

    public String getBucketID() {
        return bucketID;
    }

    public String getBucketDisplayName() {
        return bucketDisplayName;
    }

    public int getCount() {
        return count;
    }
}
