/*
 * Robolectric tests for the WhatsApp status list and its OpenStatusActivity preview. StatusDocs
 * fakes the status folder: it is a ContentProvider registered under the tree's documents authority
 * that lists the names in the static names list. It throws until a persisted URI permission
 * exists, and each name's document URI reads back the name's own bytes. The @Before step rebuilds
 * names and the provider, grants storage permissions and places the public Download folder inside
 * external storage. grant() then lets a test start with folder access already given, and the
 * helpers find a tab by the list it shows, read its first row and open that row's preview.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.OpenStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.v2.DownloadItemBinding;
import app.gallery.adapters.WhatsappAdapter;
import app.gallery.fragments.WhatsappStatusFragment;
import app.status.download.StatusFileUtils;
import app.status.model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {
    /**
     * TREE_ID is the document id of the status folder inside the tree. Each status document id is
     * TREE_ID + "/" + name.
     */
    static final String TREE_ID = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", TREE_ID);
    static List<String> names;

    /** The status folder's documents provider: lists the names, and answers only once the tree is granted. */
    public static class StatusDocs extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any persisted grant passes this check, not only one for TREE. With none, the query
            // fails with SecurityException, which is how the screen's no-access state is reached.
            if (getContext().getContentResolver().getPersistedUriPermissions().isEmpty()) {
                throw new SecurityException("no grant");
            }
            // A children query lists every name. Any other query returns one row named after the
            // last part of the document id, so ".../.Statuses/a.jpg" gives "a.jpg".
            boolean children = uri.getPath().endsWith("/children");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : children ? names : Collections.singletonList(new File(DocumentsContract.getDocumentId(uri)).getName())) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // The display-name column gets the bare name, and every other requested column
                    // gets the document id TREE_ID/name.
                    row[i] = projection[i].equals(DocumentsContract.Document.COLUMN_DISPLAY_NAME) ? name : TREE_ID + "/" + name;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Before
    public void statuses() {
        // The list is a mutable ArrayList because a test later calls retainAll on it, which a
        // fixed-size Arrays.asList list could not do once elements must be removed.
        names = new ArrayList<>(Arrays.asList(".noMedia", "a.jpg", "b.mp4"));
        for (String name : names) {
            // Each stream's bytes are the name's own text, so the save test can check that the
            // copy of a.jpg contains "a.jpg".
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(TREE, TREE_ID + "/" + name), () -> new ByteArrayInputStream(name.getBytes()));
        }
        // The provider is created under the tree's authority, so the resolver sends the screen's
        // document queries to StatusDocs.
        Robolectric.buildContentProvider(StatusDocs.class).create(TREE.getAuthority());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StatusFileUtils.whatsAppBusinessStatusDir.mkdirs();
        // As on a device, Download is inside external storage (where the file provider's root is).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        FullViewActivityTest.forgetFileProviderRoots();
    }

    static void grant() {
        // The persisted permission is what StatusDocs checks for, so after this call its queries
        // answer instead of throwing.
        RuntimeEnvironment.getApplication().getContentResolver()
                .takePersistableUriPermission(TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static WhatsappActivity start() {
        WhatsappActivity a = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Idling lets the fragments load and bind their lists before a test reads them.
        idle();
        return a;
    }

    static WhatsappStatusFragment tab(WhatsappActivity a, ArrayList<MediaItem> items) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by the identity of the list object they show. The cast assumes
            // that every fragment in the manager is a WhatsappStatusFragment.
            if (((WhatsappStatusFragment) f).items == items) return (WhatsappStatusFragment) f;
        }
        throw new AssertionError("no tab");
    }

    static DownloadItemBinding row(WhatsappStatusFragment tab) {
        // Only the first row is read. If it were not laid out, the null holder would throw here.
        return ((WhatsappAdapter.Holder) tab.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
    }

    /** Opens the first status of the tab in the preview, as a tap on its row does. */
    static OpenStatusActivity open(boolean video) {
        WhatsappActivity a = start();
        // The tap only records the intent, so the preview is built from that intent by hand.
        row(tab(a, video ? a.videos : a.images)).rlMain.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenStatusActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OpenStatusActivity.class, next).setup().get();
    }

    @Test
    public void allowAccessPicksTheTreeAndLoadsTheStatuses() {
        WhatsappActivity a = start();
        WhatsappStatusFragment images = tab(a, a.images);
        // Without a grant, the images tab is expected to show its permission layout.
        assertEquals(View.VISIBLE, images.binding.permissionLayout.getVisibility());

        images.binding.allowAccess.performClick();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Intent pick = request.intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // The picker is expected to be an ACTION_OPEN_DOCUMENT_TREE request with code 1201. The
        // result returns TREE with read and persistable flags.
        assertEquals(1201, request.requestCode);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        idle();

        // The screen must persist the grant itself. The tab is looked up again after the result,
        // because the check below expects the permission layout hidden and a listed row.
        assertEquals(TREE, a.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        images = tab(a, a.images);
        assertEquals(View.GONE, images.binding.permissionLayout.getVisibility());
        assertEquals("WhatsStatus: 1", row(images).tvDownload.getText().toString());
    }

    @Test
    public void listsImagesAndVideosOrTheEmptyText() {
        grant();
        WhatsappActivity a = start();
        DownloadItemBinding image = row(tab(a, a.images));
        DownloadItemBinding video = row(tab(a, a.videos));
        // ".noMedia" is expected in neither list, so each tab holds one status.
        assertEquals(1, a.images.size());
        assertEquals(1, a.videos.size());
        assertEquals("a.jpg", a.images.get(0).fileName);
        // The play icon is expected only on the video row.
        assertEquals(View.GONE, image.imPlay.getVisibility());
        assertEquals("WhatsStatus: 2", video.tvDownload.getText().toString());
        assertEquals(View.VISIBLE, video.imPlay.getVisibility());

        // Leaving only ".noMedia" makes the folder empty of statuses, which is expected to show
        // the "No statuses found" text.
        names.retainAll(Collections.singleton(".noMedia"));
        a = start();
        TextView empty = tab(a, a.images).binding.tvNoResult;
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No statuses found", empty.getText().toString());
    }

    @Test
    public void previewShowsTheImageOrPlaysAndPausesTheVideo() {
        grant();
        OpenStatusActivity image = open(false);
        assertEquals(View.VISIBLE, image.binding.imageLayout.getVisibility());
        assertEquals(View.GONE, image.binding.videoPlayLayout.getVisibility());

        OpenStatusActivity video = open(true);
        ShadowVideoView player = shadowOf(video.binding.videoView);
        assertEquals(View.GONE, video.binding.imageLayout.getVisibility());
        // The preview is expected to play b.mp4 at once. Each tap on playPauseButton switches
        // between pause and start.
        assertTrue(player.getVideoURIString().endsWith("b.mp4"));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        video.binding.playPauseButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        video.binding.playPauseButton.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void saveCopiesTheStatusIntoTheAppFolder() throws Exception {
        grant();
        OpenStatusActivity preview = open(false);
        preview.binding.downloadLayout.performClick();
        // The copy is expected in Download/WAStatusSaver, with the bytes the provider served. The
        // media scanner is expected to receive its path, and a toast reports the save.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WAStatusSaver/a.jpg");
        assertEquals("a.jpg", new String(Files.readAllBytes(saved.toPath())));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertEquals("Status saved to WAStatusSaver", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareUsesAChooserAndWhatsAppOnlyWhenInstalled() {
        grant();
        OpenStatusActivity preview = open(true);
        preview.binding.shareLayout.performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps a send intent typed video/mp4 for the video status.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());

        preview.binding.whatsappShareLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Without the com.whatsapp package installed, only a toast is shown.
        assertEquals("WhatsApp is not installed in your Phone.", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once the package is installed, the send intent is expected to target com.whatsapp, and
        // its stream to end in WAStatusSaver/b.mp4.
        shadowOf(preview.getPackageManager()).installPackage(whatsapp);
        preview.binding.whatsappShareLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        send = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("WAStatusSaver/b.mp4"));
    }

    @Test
    public void backLeavesThroughTheBackInterstitial() {
        WhatsappActivity a = start();
        assertEquals(com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R.id.imInfo, a.binding.imInfo.getId());
        a.binding.imBack.performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void openWhatsAppStartsTheAppOrSaysItIsNotAvailable() throws Exception {
        WhatsappActivity a = start();
        // With no WhatsApp launcher installed the button only shows a toast. After
        // installLauncher, the started component is expected to be exactly main.
        a.binding.llOpenWhatsapp.performClick();
        assertEquals("App Not Available.", ShadowToast.getTextOfLatestToast());

        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        TwitterActivityTest.installLauncher(a, main);
        a.binding.llOpenWhatsapp.performClick();
        assertEquals(main, shadowOf(a).getNextStartedActivity().getComponent());
    }
}
