/*
 * Orders VideoItem objects newest first: the swapped arguments sort dateTaken in descending order.
 */
package app.video.data;

import java.util.Comparator;

import app.video.model.VideoItem;

public class DateTakenComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return Long.compare(((VideoItem) o2).getDateTaken(), ((VideoItem) o1).getDateTaken());
    }
}
