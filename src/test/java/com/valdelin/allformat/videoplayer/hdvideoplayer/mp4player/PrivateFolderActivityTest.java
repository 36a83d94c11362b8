/*
 * Robolectric tests for the private folder screen: listing videos that were moved to private
 * storage, and moving one back to its folder. hideOne sets up that state directly, with a
 * 2048-byte file in the app's external Private directory and a privateMedia row pairing it with
 * the original Movies path. open reaches the screen through MainActivity's toolbar and lays its
 * list out. confirm opens row 0's menu, picks the move-back entry and returns the confirm dialog
 * that follows.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.RandomAccessFile;

import app.video.data.FakeMediaStore;
import app.video.data.PrivateMediaDbHelper;
import app.video.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class PrivateFolderActivityTest {
    PrivateFolderActivity activity;
    File original = new File(Environment.getExternalStorageDirectory(), "Movies/b.mp4");
    File copy;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdsManager.adLoader = new AdsManager.AdLoader(null);
        FakeMediaStore.register();
        copy = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Private"), "b.mp4");
    }

    /** A video moved to private, as the video list's move leaves it. */
    void hideOne() throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(copy, "rw")) {
            // Setting the length to 2048 makes the file 2048 bytes long, which the row shows as
            // 2.00 KB.
            out.setLength(2048);
        }
        // The item, carrying its original path, is stored against the copy's path.
        new PrivateMediaDbHelper(RuntimeEnvironment.getApplication()).insertVideo(new VideoItem(7, original.getAbsolutePath(), "b.mp4",
                2048, 3000, 1, "01/01/1970", "1280x720", "video/mp4", "9", "Movies", "VIDEO"), copy.getAbsolutePath());
    }

    /** Opens the private folder from the main screen's toolbar. */
    RecyclerView open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menuPrivate);
        // Building from the intent MainActivity started matches how the screen is reached in the
        // app.
        activity = Robolectric.buildActivity(PrivateFolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return MainActivityTest.laidOut(activity.findViewById(R.id.rvPrivate));
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens row 0's menu through the view and picks "Move back"; returns the confirm dialog. */
    Dialog confirm(int viewId) {
        // Tests pass either the menu icon or the whole row, and both open the same menu dialog.
        open().findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        assertTrue(activity.dialog.isShowing());
        // The menu's dialog and name view are read through the activity's fields.
        assertEquals("b.mp4", activity.nameView.getText().toString());
        activity.dialog.findViewById(R.id.llDialogUnlock).performClick();
        assertFalse(activity.dialog.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsThePrivateVideos() throws Exception {
        // With no privateMedia rows the list is empty; each open builds a new activity, so the
        // second one sees the row hideOne added.
        assertEquals(0, open().getAdapter().getItemCount());

        hideOne();
        RecyclerView list = open();
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("b.mp4", text(row, R.id.txtTitle));
        assertEquals("00:03", text(row, R.id.txtDuration));
        assertEquals("1280x720", text(row, R.id.txtResolution));
        assertEquals("2.00 KB", text(row, R.id.txtSize));
    }

    @Test
    public void menuOffersTheMoveBackAndCancelKeepsIt() throws Exception {
        hideOne();
        Dialog confirm = confirm(R.id.imgMenu);
        assertEquals("Move this video back to its folder? b.mp4", text(confirm.getWindow().getDecorView(), R.id.txtWarning));
        confirm.findViewById(R.id.txtDialogCancel).performClick();
        assertFalse(confirm.isShowing());
        // Cancel leaves the private copy in place and its row in the list.
        assertTrue(copy.exists());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvPrivate)).getAdapter().getItemCount());
    }

    @Test
    public void moveBackRestoresTheFileAndForgetsTheCopy() throws Exception {
        hideOne();
        confirm(R.id.mainlayout).findViewById(R.id.txtDialogConfirm).performClick();
        idle();
        // Moving back rebuilds the original at full size, deletes the private copy, asks the media
        // scanner to index the restored path, and clears both the list and the privateMedia table.
        assertEquals(2048, original.length());
        assertFalse(copy.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(original.getAbsolutePath()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvPrivate)).getAdapter().getItemCount());
        assertEquals(0, DatabaseUtils.queryNumEntries(new PrivateMediaDbHelper(activity).getReadableDatabase(), "privateMedia"));
    }
}
