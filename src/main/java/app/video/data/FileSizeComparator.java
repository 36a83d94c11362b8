/*
 * Orders VideoItem objects by file size, smallest first, using Long.compare.
 */
package app.video.data;

import java.util.Comparator;

import app.video.model.VideoItem;

public class FileSizeComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return Long.compare(((VideoItem) o1).getSize(), ((VideoItem) o2).getSize());
    }
}
