/*
 * Robolectric tests for the gallery screen. They write files with chosen modification times into
 * the four StatusUtils save folders, build the activity, move the view pager to each tab in turn
 * and read the file names off that tab's RecyclerView rows. The @Before step empties those folders
 * first, so rows from one test cannot appear in the next. The helpers showTab and row must be used
 * in that order, because a tab's fragment and rows exist only after the pager has moved and the
 * main looper has run its queued work.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.downloader.fragments.SavedFilesFragment;
import app.status.download.StatusUtils;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** Writes a file into a save folder with the given modification time. */
    static File save(File dir, String name, long modified) throws IOException {
        // mkdirs lets the first test run on a device image where the folder does not exist yet.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are never checked; the tests assert only the name and the modification
            // time.
            out.write(new byte[]{1, 2, 3});
        }
        // This timestamp is the sort key. In the first test new.mp4 at 2,000,000 ms is expected
        // above old.jpg at 1,000,000 ms.
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void emptySaveFolders() {
        // These folders are static paths shared by every test, so files left by an earlier test
        // would otherwise add extra rows.
        for (File dir : new File[]{StatusUtils.instaDir, StatusUtils.appDir, StatusUtils.facebookDir, StatusUtils.twitterDir}) {
            File[] old = dir.listFiles();
            // listFiles returns null for a folder that does not exist, and the null check in the
            // loop condition turns that case into a no-op.
            for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        }
    }

    static SavedFilesFragment showTab(GalleryActivity activity, int position) {
        activity.binding.viewPager.setCurrentItem(position);
        // setCurrentItem only queues the page change, so idling the main looper is what creates
        // the fragment and binds its list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's fragments list is indexed in the same order as the pager positions, so
        // position i gives tab i.
        return (SavedFilesFragment) ((GalleryActivity.TabPagerAdapter) activity.binding.viewPager.getAdapter()).fragments.get(position);
    }

    static SavedFilesFragment.FilesAdapter.Holder row(SavedFilesFragment tab, int position) {
        // RecyclerView returns null for a position that has no laid-out holder. The short lists
        // used here are fully laid out.
        return (SavedFilesFragment.FilesAdapter.Holder) tab.binding.rvFileList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tabsListTheirSaveFoldersNewestFirst() throws IOException {
        save(StatusUtils.instaDir, "old.jpg", 1_000_000L);
        save(StatusUtils.instaDir, "new.mp4", 2_000_000L);
        save(StatusUtils.appDir, "status.jpg", 1_000_000L);
        save(StatusUtils.facebookDir, "fb.mp4", 1_000_000L);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        String[] titles = {"instagram", "Whatsapp", "Facebook", "twitter"};
        // Each inner array lists a tab's expected names in display order. The twitter folder gets
        // no file, so its tab is expected to be empty.
        String[][] names = {{"new.mp4", "old.jpg"}, {"status.jpg"}, {"fb.mp4"}, {}};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) activity.binding.tabs.getTabAt(i).getCustomView()).getText().toString());
            SavedFilesFragment tab = showTab(activity, i);
            ArrayList<String> shown = new ArrayList<>();
            for (int r = 0; r < tab.binding.rvFileList.getAdapter().getItemCount(); r++) {
                shown.add(row(tab, r).item.tvFileName.getText().toString());
            }
            // Joining both lists with commas compares their order in one assert. An empty tab
            // gives "" on both sides.
            assertEquals(String.join(",", names[i]), String.join(",", shown));
            // The no-result text is expected to show only for the tab with no files.
            assertEquals(names[i].length == 0 ? View.VISIBLE : View.GONE, tab.binding.tvNoResult.getVisibility());
        }
        SavedFilesFragment instagram = showTab(activity, 0);
        // In the Instagram tab, row 0 is new.mp4 and row 1 is old.jpg. The imRight marker is
        // expected on the first row only.
        assertEquals(View.VISIBLE, row(instagram, 0).item.imRight.getVisibility());
        assertEquals(View.GONE, row(instagram, 1).item.imRight.getVisibility());
    }

    @Test
    public void backImageLeavesThroughTheBackInterstitial() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        activity.binding.backButton.performClick();
        // The finish happens in work posted to the main looper, so isFinishing is checked only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isFinishing());
    }
}
