/*
 * Drives the search screen end to end: videos are registered with FakeMediaStore under a temporary
 * folder, the main screen's search menu item opens SearchActivity, and the search box's query
 * filters the list. It then checks that tapping a row shows the ad loading dialog before the
 * player starts, and that a row whose file has gone starts nothing. Finally it checks that back
 * counts one interstitial and finishes. The helpers read and tap rows of the laid-out
 * RecyclerView, and idle() must run after each action whose effect is posted to the main looper.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.video.data.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Gives each run an empty root for the Movies and Camera folders, so file paths and Uris are
     * predictable.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    SearchActivity search;

    /**
     * Runs every task already queued on the main looper, including work posted by activities and
     * dialogs.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out first so its children exist, then collects each child's txtSearchItem text
     * in child order; only rows that were laid out are counted.
     */
    List<String> shown() {
        RecyclerView list = MainActivityTest.laidOut(search.findViewById(R.id.rvSearch));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtSearchItem)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks the title view of the laid-out child at the given index, so row 0 is the first shown
     * match.
     */
    void tap(int row) {
        RecyclerView list = MainActivityTest.laidOut(search.findViewById(R.id.rvSearch));
        list.getChildAt(row).findViewById(R.id.txtSearchItem).performClick();
    }

    @Test
    public void searchFromMainScreenPlaysMatchAndBackCloses() throws Exception {
        // AsyncTask work then runs on the calling thread, so the media query has finished before
        // the next line runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdsManager.adLoader = new AdsManager.AdLoader(null);
        FakeMediaStore store = FakeMediaStore.register();
        File movies = new File(tmp.getRoot(), "Movies");
        store.addVideo(movies, "Holiday.mp4", 1, 1000, 1);
        // Keeps this file so it can be deleted later while its row is still listed.
        File gone = store.addVideo(movies, "old holiday.mp4", 1, 1000, 2);
        store.addVideo(new File(tmp.getRoot(), "Camera"), "beach.MP4", 1, 1000, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(main).clickMenuItem(R.id.menuSearch);
        Intent open = shadowOf(main).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        idle();
        SearchView box = (SearchView) search.toolbar.getMenu().findItem(R.id.menu_searchable).getActionView();

        box.setQuery("HOLI", false);
        // Matching ignores case: "HOLI" keeps Holiday.mp4 and old holiday.mp4 and drops beach.MP4.
        assertEquals(List.of("Holiday.mp4", "old holiday.mp4"), shown());
        box.setQuery("", false);
        // An empty query brings back every video, in the order beach, Holiday, old holiday.
        assertEquals(List.of("beach.MP4", "Holiday.mp4", "old holiday.mp4"), shown());
        box.setQuery("holi", false);

        // Playing goes through the ad loading dialog, so no activity has started until the looper
        // is idled.
        tap(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdsManager.LoadingDialog);
        assertNull(shadowOf(search).getNextStartedActivity());
        idle();
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getPackage().getName() + ".VideoPlayerActivity", play.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(movies, "Holiday.mp4")), play.getData());

        // Row 1 is old holiday.mp4; with its file deleted, tapping it must start no player.
        assertTrue(gone.delete());
        tap(1);
        idle();
        assertNull(shadowOf(search).getNextStartedActivity());

        // The count is read first so that back must add exactly one interstitial.
        int backInterstitials = AdsManager.interstitialCounter;
        search.onBackPressed();
        idle();
        assertEquals(backInterstitials + 1, AdsManager.interstitialCounter);
        assertTrue(search.isFinishing());
    }
}
