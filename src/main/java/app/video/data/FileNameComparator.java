/*
 * Orders VideoItem objects by the file name of their path, ignoring case and directory, so
 * /b/apple.mp4 sorts before /a/Zoo.mp4.
 */
package app.video.data;

import java.io.File;
import java.util.Comparator;

import app.video.model.VideoItem;

public class FileNameComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        File file1 = new File(((VideoItem) o1).getData());
        File file2 = new File(((VideoItem) o2).getData());
        return file1.getName().compareToIgnoreCase(file2.getName());
    }
}
