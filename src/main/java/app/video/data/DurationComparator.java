/*
 * Orders VideoItem objects by duration, shortest first, using Long.compare.
 */
package app.video.data;

import java.util.Comparator;

import app.video.model.VideoItem;

public class DurationComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return Long.compare(((VideoItem) o1).getDuration(), ((VideoItem) o2).getDuration());
    }
}
