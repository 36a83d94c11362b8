/*
 * Robolectric tests for the screen that lists one folder's videos: its rows, tap-to-play, and each
 * action in a row's menu (rename, delete, share, properties, move to private). setUp runs
 * AsyncTask work inline and registers a FakeMediaStore holding one video in Camera and two in
 * Movies. open reaches the screen as a user would, through MainActivity's folder list, so the
 * intent extras are the real ones. Rename, delete and move to private first start a system write
 * request; answer completes it by calling onActivityResult, and file changes are checked only
 * after that.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivityTest;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.video.data.FakeMediaStore;
import app.video.data.PrivateMediaDbHelper;
import app.video.data.VideoRepository;

@RunWith(RobolectricTestRunner.class)
public class ListVideoActivityTest {
    FakeMediaStore store;
    ListVideoActivity activity;
    File movies = new File(Environment.getExternalStorageDirectory(), "Movies");

    @Before
    public void setUp() throws Exception {
        // Running each AsyncTask on the calling thread makes background loading finish before the
        // next test line, with no worker thread to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdsManager.adLoader = new AdsManager.AdLoader(null);
        store = FakeMediaStore.register();
        store.addVideo(new File(Environment.getExternalStorageDirectory(), "Camera"), "a.mp4", 3, 2000, 1);
        // The numbers are size, duration and date: 2048 bytes shows as 2.00 KB, 3000 ms as 00:03,
        // and 129600000 ms is 36 hours after the epoch, which the properties test reads as January
        // 02, 1970.
        store.addVideo(movies, "b.mp4", 2048, 3000, 129600000);
        store.addVideo(movies, "c.mp4", 2, 1000, 3);
    }

    /** Opens the Movies folder from the main screen's folder list. */
    void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((ListView) main.findViewById(R.id.lvFolders)).performItemClick(null, 1, 1);
        // Building the list screen from the intent MainActivity started carries the folder's
        // bucket id and name into it.
        activity = Robolectric.buildActivity(ListVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int position) {
        // The RecyclerView creates view holders only once it is measured and laid out; without
        // laidOut the lookup below would return null.
        RecyclerView list = MainActivityTest.laidOut(activity.findViewById(R.id.rvVideo));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens row 0's (b.mp4) menu and picks the entry; returns the dialog it shows. */
    Dialog menu(int entry) {
        row(0).findViewById(R.id.imgMenu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu dialog's title names the row's file, which also confirms that row 0 is b.mp4.
        assertEquals("b.mp4", text(menu.getWindow().getDecorView(), R.id.txtDialogTitle));
        menu.findViewById(entry).performClick();
        idle();
        assertFalse(menu.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the system write request the screen started, with the given result. */
    void answer(int requestCode, int result) {
        // Each write action uses its own request code (3 delete, 5 rename, 6 move to private);
        // checking it first makes sure the result goes to the request the screen actually made.
        assertEquals(requestCode, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        activity.onActivityResult(requestCode, result, null);
    }

    @Test
    public void listsTheFolderOnlyWithItsName() {
        open();
        assertEquals("Movies", activity.getSupportActionBar().getTitle());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvVideo)).getAdapter().getItemCount());
        View row = row(0);
        assertEquals("b.mp4", text(row, R.id.txtTitle));
        assertEquals("00:03", text(row, R.id.txtDuration));
        assertEquals("1280x720", text(row, R.id.txtResolution));
        assertEquals("Size : 2.00 KB", text(row, R.id.txtSize));

        // Started with no folder extras, the screen shows an empty list instead of any videos.
        activity = Robolectric.buildActivity(ListVideoActivity.class).setup().get();
        idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvVideo)).getAdapter().getItemCount());
    }

    @Test
    public void tapPlaysAfterTheInterstitial() {
        open();
        row(1).findViewById(R.id.mainlayout).performClick();
        // Playback does not start on the tap itself but from work posted to the main looper, so
        // nothing is started until idle runs it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getPackage().getName() + ".VideoPlayerActivity", play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("INT_VIDEO_POSITION", -1));
        // The string saved under MyObject in the screen's preferences includes c.mp4, the video in
        // the tapped row.
        assertTrue(activity.getPreferences(Activity.MODE_PRIVATE).getString("MyObject", "").contains("c.mp4"));
    }

    @Test
    public void renameKeepsTheExtensionAfterTheWriteRequest() {
        open();
        Dialog rename = menu(R.id.llDialogRename);
        rename.findViewById(R.id.txtDialogCancel).performClick();
        assertFalse(rename.isShowing());
        rename = menu(R.id.llDialogRename);
        EditText name = rename.findViewById(R.id.txtRename);
        // The field starts with the name minus its extension; the extension is added back on
        // confirm.
        assertEquals("b", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        assertNotNull(name.getError());
        // An empty name only sets an error on the field, and no write request is made.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());

        name.setText("holiday");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        // Only once the request is granted does the file become holiday.mp4, the first repository
        // entry hold the new path, and row 0 show the new title.
        answer(5, Activity.RESULT_OK);
        File renamed = new File(movies, "holiday.mp4");
        assertTrue(renamed.exists());
        assertFalse(new File(movies, "b.mp4").exists());
        assertEquals(renamed.getAbsolutePath(), VideoRepository.videoItems.get(0).getData());
        assertEquals("holiday.mp4", text(row(0), R.id.txtTitle));
        assertFalse(rename.isShowing());
    }

    @Test
    public void deleteRemovesTheVideoOnlyWhenTheRequestIsGranted() {
        open();
        Dialog confirm = menu(R.id.llDialogDelete);
        assertEquals("Delete this video? b.mp4", text(confirm.getWindow().getDecorView(), R.id.txtWarning));
        confirm.findViewById(R.id.txtDialogCancel).performClick();
        assertFalse(confirm.isShowing());

        confirm = menu(R.id.llDialogDelete);
        confirm.findViewById(R.id.txtDialogConfirm).performClick();
        idle();
        // A cancelled request leaves the file alone; the same request answered with RESULT_OK then
        // deletes it.
        answer(3, Activity.RESULT_CANCELED);
        assertTrue(new File(movies, "b.mp4").exists());
        answer(3, Activity.RESULT_OK);
        assertFalse(new File(movies, "b.mp4").exists());
        // The fake store drops from three rows to two, and the folder list drops from two videos
        // to one.
        assertEquals(2, store.rows.size());
        assertEquals(1, VideoRepository.videoItems.size());
        assertEquals("c.mp4", text(row(0), R.id.txtTitle));
    }

    @Test
    public void shareSendsTheFileProviderUri() {
        FullViewActivityTest.forgetFileProviderRoots();
        open();
        menu(R.id.llDialogShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // The shared stream is a content URI from the app's FileProvider, whose authority is the
        // package name plus .provider, and not a file URI.
        assertTrue(uri.getPath().endsWith("/Movies/b.mp4"));
    }

    @Test
    public void propertiesShowTheVideosDetails() {
        open();
        Dialog details = menu(R.id.llDialogProperties);
        View view = details.getWindow().getDecorView();
        // expected and ids are parallel arrays: each text is checked in the properties view under
        // the id at the same index.
        String[] expected = {"b.mp4", "2.00 KB", "00:03", "1280x720", "video/mp4", new File(movies, "b.mp4").getAbsolutePath()};
        int[] ids = {R.id.txtTitle, R.id.txtSize, R.id.txtDuration, R.id.txtResolution, R.id.txtType, R.id.txtLocation};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(view, ids[i]));
        }
        // Only the date prefix is checked, since the time part of 129600000 ms depends on the
        // device's time zone.
        assertTrue(text(view, R.id.txtDate).startsWith("January 02, 1970"));
        details.findViewById(R.id.txtDialogClose).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void moveToPrivateCopiesRecordsAndRemovesTheRow() {
        open();
        menu(R.id.llDialogPrivate);
        answer(6, Activity.RESULT_OK);
        // A successful move copies the file into the app's external Private folder, deletes the
        // original and records both paths in privateMedia.
        File copy = new File(activity.getExternalFilesDir("Private"), "b.mp4");
        assertEquals(2048, copy.length());
        assertFalse(new File(movies, "b.mp4").exists());
        assertEquals(1, VideoRepository.videoItems.size());
        try (Cursor rows = new PrivateMediaDbHelper(activity).getReadableDatabase().rawQuery("SELECT _data, new_data FROM privateMedia", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals(new File(movies, "b.mp4").getAbsolutePath(), rows.getString(0));
            assertEquals(copy.getAbsolutePath(), rows.getString(1));
        }
    }

    @Test
    public void moveToPrivateKeepsTheVideoWhenTheCopyFails() {
        open();
        // A directory at the copy's path makes the copy fail. The move must then leave everything
        // as it was: the original file, the list, an empty privateMedia table, and a toast.
        new File(activity.getExternalFilesDir("Private"), "b.mp4").mkdirs();
        menu(R.id.llDialogPrivate);
        answer(6, Activity.RESULT_OK);
        assertEquals(2048, new File(movies, "b.mp4").length());
        assertEquals(2, VideoRepository.videoItems.size());
        assertEquals(0, DatabaseUtils.queryNumEntries(new PrivateMediaDbHelper(activity).getReadableDatabase(), "privateMedia"));
        assertEquals("Could not move the video", ShadowToast.getTextOfLatestToast());
    }
}
