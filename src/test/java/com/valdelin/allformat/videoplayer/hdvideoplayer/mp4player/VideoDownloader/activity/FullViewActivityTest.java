/*
 * Covers FullViewActivity, which pages through a list of saved files passed in the intent. Images
 * show in an ImageView page and videos in a VideoView page. Delete asks first and removes the
 * current file, and share builds content Uris through FileProvider. Before each test, Downloads is
 * made part of external storage and FileProvider's cache is cleared, so Uris are built for this
 * test's folders. The gallery test reaches the screen through GalleryActivity's row click; the
 * rest open it directly with open().
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.status.download.StatusUtils;

@RunWith(RobolectricTestRunner.class)
public class FullViewActivityTest {
    /**
     * Set by saveMedia; the tests pass them to the screen and check whether they still exist after
     * delete.
     */
    File video;
    File image;

    /**
     * Saves the video through GalleryActivityTest.save and writes an 8x8 PNG, whose modification
     * time is then set to 1_000_000 ms.
     */
    void saveMedia(File dir) throws IOException {
        video = GalleryActivityTest.save(dir, "clip.mp4", 2_000_000L);
        image = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        image.setLastModified(1_000_000L);
    }

    /**
     * FileProvider keeps the roots it first read for the whole JVM, while Robolectric gives each test
     * new storage folders: tests that share a file through it make it read this test's roots again.
     */
    public static void forgetFileProviderRoots() {
        // sCache is FileProvider's private static map of cached roots; emptying it makes the next
        // Uri lookup read the roots again.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Before
    public void saveMedia() throws IOException {
        // As on a device, Downloads lies in the external storage FileProvider serves.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Making Downloads' parent the external storage root puts the saved files under a root
        // FileProvider can serve.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        forgetFileProviderRoots();
        saveMedia(downloads);
    }

    /**
     * Passes the files as a serializable ArrayList under "files" and the start page under
     * "position".
     */
    static FullViewActivity open(int position, File... files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullViewActivity.class);
        intent.putExtra("files", new ArrayList<>(Arrays.asList(files)));
        intent.putExtra("position", position);
        return Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
    }

    /**
     * Returns the first instantiated ViewPager child of the given type, or null; only pages the
     * pager has created are children.
     */
    static <T extends View> T page(FullViewActivity activity, Class<T> type) {
        for (int i = 0; i < activity.binding.viewPager.getChildCount(); i++) {
            View child = activity.binding.viewPager.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryRowOpensTheFileShowingImagesAndPlayingVideos() throws IOException {
        // Saves into instaDir after the save folders are emptied, so the gallery's first tab holds
        // just these two files.
        new GalleryActivityTest().emptySaveFolders();
        saveMedia(StatusUtils.instaDir);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GalleryActivityTest.row(GalleryActivityTest.showTab(gallery, 0), 1).item.rlMain.performClick();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), started.getComponent().getClassName());

        FullViewActivity activity = Robolectric.buildActivity(FullViewActivity.class, started).setup().get();
        // Row 1 opens the whole list, video then image, at page 1, whose ImageView has a decoded
        // drawable.
        assertEquals(Arrays.asList(video, image), activity.files);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertNotNull(page(activity, ImageView.class).getDrawable());

        // Moving the pager updates currentPosition, and the video page is given the file path; a
        // click starts playback.
        activity.binding.viewPager.setCurrentItem(0);
        assertEquals(0, activity.currentPosition);
        VideoView player = page(activity, VideoView.class);
        assertEquals(video.getPath(), shadowOf(player).getVideoPath());
        player.performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void deleteAsksThenYesDeletesAndNoKeeps() {
        // "No" keeps the file and both pages; "Yes" deletes the current video, leaving one page
        // that points at the image.
        FullViewActivity activity = open(0, video, image);
        activity.binding.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(video.exists());
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());

        activity.binding.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(video.exists());
        assertEquals(1, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(image, activity.files.get(activity.currentPosition));
        assertFalse(activity.isFinishing());

        // Deleting the only file left finishes the screen.
        activity.binding.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(image.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareGoesThroughAChooserAndWhatsappShareNeedsWhatsapp() {
        FullViewActivity activity = open(0, video, image);
        // On a video page, share sends video/mp4 through a chooser, with a content Uri as the
        // stream.
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // (The image branch's chooser goes through MediaStore.insertImage, whose decoding the host lacks.)
        activity.binding.viewPager.setCurrentItem(1);
        activity.binding.whatsappShareButton.performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("image/*", whatsapp.getType());
        assertEquals("content", ((Uri) whatsapp.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // With activity checks on and no WhatsApp installed, the same button shows the
        // not-installed toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.binding.whatsappShareButton.performClick();
        assertEquals("Whtasapp not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeImageAndBackLeaveThroughTheBackInterstitial() {
        FullViewActivity activity = open(0, image);
        // Both the close button and back finish only after the looper runs the posted interstitial
        // step.
        activity.binding.closeImage.performClick();
        idle();
        assertTrue(activity.isFinishing());

        activity = open(0, image);
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }
}
