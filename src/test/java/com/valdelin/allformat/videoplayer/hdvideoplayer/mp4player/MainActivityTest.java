/*
 * Robolectric tests for the main screen: the folder list, the flat list of all videos reached
 * through the view-choice dialog, rescanning, the sort menu, renaming from a row, and the toolbar.
 * Each test adds videos to a FakeMediaStore under a temporary folder and only then calls start,
 * which builds the activity and drains the main looper so loading has finished. laidOut is static
 * so the other screen tests can reuse it to bind list rows. initials reads the static
 * VideoRepository.videoItems and turns the current order into letters such as abc.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import app.ui.RenameVideoClickListener;
import app.video.data.FakeMediaStore;
import app.video.data.VideoRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh temporary directory for each test, removed afterwards, holds the video files that
     * the fake store lists.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    FakeMediaStore store;
    MainActivity activity;

    @Before
    public void setUp() {
        // AsyncTask work runs inline, so loading done in the background has completed by the time
        // idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdsManager.adLoader = new AdsManager.AdLoader(null);
        store = FakeMediaStore.register();
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void addThree() throws Exception {
        // Sizes, durations and dates are picked so that every sort gives a different order: by
        // size b(1) c(2) a(3), by newest date c(3) b(2) a(1), and by duration c(1000) a(2000)
        // b(3000).
        store.addVideo(new File(tmp.getRoot(), "Movies"), "b.mp4", 1, 3000, 2);
        store.addVideo(new File(tmp.getRoot(), "Camera"), "a.mp4", 3, 2000, 1);
        store.addVideo(new File(tmp.getRoot(), "Movies"), "c.mp4", 2, 1000, 3);
    }

    void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Lays a list out on an 800x2000 screen, so that its rows are bound. */
    static <T extends View> T laidOut(T list) {
        // Exact measure specs give the list a fixed size without a window; the layout pass then
        // binds the rows that fit in it.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        return list;
    }

    RecyclerView shownVideos() {
        return laidOut(activity.findViewById(R.id.rvVideos));
    }

    String initials() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < VideoRepository.videoItems.size(); i++) {
            // Only the first letter of each file name is kept, so a.mp4, b.mp4 and c.mp4 in that
            // order come out as abc.
            names.append(new File(VideoRepository.videoItems.get(i).getData()).getName().charAt(0));
        }
        return names.toString();
    }

    @Test
    public void foldersAreListedByNameAndOpenTheirVideos() throws Exception {
        addThree();
        start();
        ListView folders = activity.findViewById(R.id.lvFolders);
        assertEquals(3, VideoRepository.allVideos.size());
        // Three videos fall into two folders, and each folder is shown with its video count.
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals("Camera (1)", folders.getAdapter().getItem(0));
        assertEquals("Movies (2)", folders.getAdapter().getItem(1));

        folders.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getPackage().getName() + ".ListVideoActivity", next.getComponent().getClassName());
        // The first video in allVideos is in Movies, so its bucket id is the one the Movies entry
        // passes on.
        assertEquals(VideoRepository.allVideos.get(0).getBucketID(), next.getStringExtra("bucketID"));
        assertEquals("Movies", next.getStringExtra("bucketName"));
    }

    @Test
    public void noVideosGiveAnEmptyList() {
        start();
        assertEquals(0, ((ListView) activity.findViewById(R.id.lvFolders)).getAdapter().getCount());
    }

    @Test
    public void choiceDialogSwitchesViewsPlaysAndRescans() throws Exception {
        addThree();
        start();
        shadowOf(activity).clickMenuItem(R.id.menuView);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        click(choice, R.id.choiceVideos);
        assertFalse(choice.isShowing());
        // Choosing Videos hides the folder list and shows the RecyclerView of all three videos.
        assertEquals(View.GONE, activity.findViewById(R.id.lvFolders).getVisibility());
        RecyclerView videos = shownVideos();
        assertEquals(3, videos.getAdapter().getItemCount());

        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainlayout).performClick();
        idle();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getPackage().getName() + ".VideoPlayerActivity", play.getComponent().getClassName());
        // The tapped row's adapter position is passed to the player as INT_VIDEO_POSITION.
        assertEquals(1, play.getIntExtra("INT_VIDEO_POSITION", -1));

        // d.mp4 is added after loading, so it appears only after Rescan, which asks the media
        // scanner to scan the external storage root and then reloads the list.
        store.addVideo(new File(tmp.getRoot(), "New"), "d.mp4", 4, 4000, 4);
        choice.show();
        click(choice, R.id.choiceRescan);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(Environment.getExternalStorageDirectory().getAbsolutePath()));
        assertEquals(4, shownVideos().getAdapter().getItemCount());

        choice.show();
        click(choice, R.id.choiceFolders);
        // Back in folder view, the new folder makes three entries and the video list is hidden
        // again.
        assertEquals(3, ((ListView) activity.findViewById(R.id.lvFolders)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rvVideos).getVisibility());

        // For the remaining entries, the loop checks only that each one closes the dialog.
        for (int id : new int[]{R.id.choiceDrawer, R.id.choiceToolbar, R.id.choiceHeader, R.id.choiceClose, R.id.choiceHelp,
                R.id.choiceFooter, R.id.choiceCancel, R.id.choiceBack, R.id.choiceOk}) {
            choice.show();
            click(choice, id);
            assertFalse(choice.isShowing());
        }
    }

    @Test
    public void allVideosAreListedAgainAfterSearchPlayedAFile() throws Exception {
        addThree();
        // The controller is kept so that the activity can be paused and resumed around the player
        // launch.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.menuView);
        click(ShadowDialog.getLatestDialog(), R.id.choiceVideos);
        String order = initials();
        main.pause();
        // Opening a single file in the player replaces the shared videoItems with that one file
        // while the main screen is paused.
        Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(activity, VideoPlayerActivity.class)
                .setData(Uri.fromFile(new File(tmp.getRoot(), "Camera/a.mp4")))).create();
        assertEquals(1, VideoRepository.videoItems.size());
        main.resume();
        idle();

        // On resume the full list comes back in its earlier order, and a tap at position 2 again
        // sends index 2.
        assertEquals(order, initials());
        shownVideos().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mainlayout).performClick();
        idle();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("INT_VIDEO_POSITION", -1));
    }

    @Test
    public void sortMenuOrdersAllVideos() throws Exception {
        addThree();
        start();
        int[] sorts = {R.id.sortName, R.id.sortSize, R.id.sortDate, R.id.sortDuration};
        String[] orders = {"abc", "bca", "cba", "cab"};
        for (int i = 0; i < sorts.length; i++) {
            shadowOf(activity).clickMenuItem(R.id.menuSort);
            Dialog menu = ShadowDialog.getLatestDialog();
            click(menu, sorts[i]);
            // Picking a sort closes the menu and reorders videoItems right away.
            assertFalse(menu.isShowing());
            assertEquals(orders[i], initials());
        }
    }

    @Test
    public void renameKeepsTheExtensionAndRefusesAnEmptyName() throws Exception {
        addThree();
        start();
        shadowOf(activity).clickMenuItem(R.id.menuSort);
        // Sorting by name first makes row 0 a.mp4.
        click(ShadowDialog.getLatestDialog(), R.id.sortName);
        shownVideos().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgMenu).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is reached through the positive button's listener, whose nameInput field
        // is read directly.
        EditText name = ((RenameVideoClickListener) shadowOf(rename.getButton(AlertDialog.BUTTON_POSITIVE)).getOnClickListener()).nameInput;
        // The field is prefilled with the name minus its extension.
        assertEquals("a", name.getText().toString());

        name.setText("");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(name.getError());
        // An empty name only sets an error, and the file keeps its old name.
        assertTrue(new File(tmp.getRoot(), "Camera/a.mp4").exists());

        name.setText("holiday");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(rename.isShowing());
        // The .mp4 extension is kept, and videoItems points at the renamed file.
        assertTrue(new File(tmp.getRoot(), "Camera/holiday.mp4").exists());
        assertEquals(new File(tmp.getRoot(), "Camera/holiday.mp4").getAbsolutePath(), VideoRepository.videoItems.get(0).getData());
    }

    @Test
    public void toolbarOpensScreensAndBackGoesHome() {
        start();
        String pkg = MainActivity.class.getPackage().getName() + ".";
        int[] items = {R.id.menuSearch, R.id.menuPrivate, R.id.menuSettings};
        String[] screens = {"SearchActivity", "PrivateFolderActivity", "SettingActivity"};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(pkg + screens[i], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // interstitialCounter is static and shared across tests, so the check compares against its
        // value just before back is pressed instead of a fixed count.
        int backInterstitials = AdsManager.interstitialCounter;
        activity.onBackPressed();
        idle();
        assertEquals(backInterstitials + 1, AdsManager.interstitialCounter);
        assertTrue(activity.isFinishing());
    }
}
