/*
 * Orders AlbumInfo objects by bucket display name, ascending and ignoring case.
 */
package app.video.data;

import java.util.Comparator;

import app.video.model.AlbumInfo;

public class BucketNameComparator implements Comparator {
    public int compare(Object lhs, Object rhs) {
        return ((AlbumInfo) lhs).getBucketDisplayName().compareToIgnoreCase(((AlbumInfo) rhs).getBucketDisplayName());
    }
}
