/*
 * Robolectric tests of the downloader home screen. The tiles ask for storage permission, then open
 * the site screens. Shared text or a "Notification" extra sends a link on to a matching site
 * screen as "CopyIntent". Copying a site link to the clipboard posts a notification, and that
 * listener is expected to stop once the screen is destroyed. Back and the icon finish the screen
 * after AdsManager.interstitialCounter has been raised. start idles the main looper after setup,
 * so that work posted at launch, such as the hand-off of a shared link, has run before the checks.
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderActivityTest {
    /**
     * The trailing dot lets PKG plus a simple class name equal a component's full class name.
     */
    private static final String PKG = "com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.";
    /**
     * The order matters, since the requested permissions are compared element by element with
     * assertArrayEquals.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static VideoDownloaderActivity start(Intent intent) {
        VideoDownloaderActivity activity = Robolectric.buildActivity(VideoDownloaderActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantStorage() {
        // Granting on the shadow application makes permission checks report both storage
        // permissions as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    @Test
    public void tilesAskForStorageThenOpenTheirScreens() {
        VideoDownloaderActivity activity = start(null);
        ShadowActivity shadow = shadowOf(activity);
        activity.binding.rvInsta.performClick();
        idle();
        // Without the grant, the first tap only requests both storage permissions with code 101.
        assertEquals(101, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions);
        // Clearing the started intents ensures that the next getNextStartedActivity returns only
        // what starts after the grant.
        shadow.clearNextStartedActivities();

        grantStorage();
        // The test calls the permission callback directly to play the user's answer. The grant is
        // made first, so the later tile taps pass their checks without asking again.
        activity.onRequestPermissionsResult(101, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        Intent next = shadow.getNextStartedActivity();
        assertEquals(PKG + "InstagramActivity", next.getComponent().getClassName());
        // A tile launch passes an empty CopyIntent rather than leaving it out.
        assertEquals("", next.getStringExtra("CopyIntent"));

        View[] tiles = {activity.binding.rvFB, activity.binding.rvTwitter, activity.binding.rvWhatsApp, activity.binding.rvGallery};
        String[] screens = {"FacebookActivity", "TwitterActivity", "WhatsappActivity", "GalleryActivity"};
        // Each remaining tile, tapped in turn, is expected to start exactly one screen. screens[i]
        // names the expected class for tiles[i].
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            idle();
            assertEquals(PKG + screens[i], shadow.getNextStartedActivity().getComponent().getClassName());
        }
        activity.binding.rvMoreApp.performClick();
        // More apps opens a VIEW intent, share opens a chooser, and rate opens the store page for
        // this app's own package.
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
        activity.binding.rvShareApp.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        activity.binding.rvRateApp.performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void sharedLinkOpensItsSiteScreenWithTheLink() {
        grantStorage();
        String link = "https://twitter.com/someone/status/123";
        // The Twitter status link in EXTRA_TEXT is expected to select TwitterActivity and be
        // passed on unchanged.
        VideoDownloaderActivity activity = start(new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, link));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PKG + "TwitterActivity", next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("CopyIntent"));

        // An intent with no action but a "Notification" extra, as the notification in the next
        // test builds, is expected to hand on the same link.
        activity = start(new Intent().putExtra("Notification", link).putExtra(Intent.EXTRA_SUBJECT, "a tweet"));
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getStringExtra("CopyIntent"));
    }

    @Test
    public void copiedSiteLinkPostsNotificationThatOpensThisScreen() {
        VideoDownloaderActivity activity = start(null);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // Plain text on the clipboard is expected to post no notification.
        activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("x", "just some words"));
        assertEquals(0, notifications.size());

        String link = "https://www.instagram.com/p/abc/";
        activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("x", link));
        // The copied site link is expected to post notification 1 with the link as its text. Its
        // full-screen intent reopens this activity with the link in "Notification", which is the
        // path checked in the test above.
        Notification notification = notifications.getNotification(1);
        assertEquals("Copied text", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(link, notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(PKG + "VideoDownloaderActivity", open.getComponent().getClassName());
        assertEquals(link, open.getStringExtra("Notification"));
    }

    @Test
    public void destroyedScreenNoLongerWatchesTheClipboard() {
        // The activity is driven through to destroy before the clipboard changes, so no
        // notification may follow.
        VideoDownloaderActivity activity = Robolectric.buildActivity(VideoDownloaderActivity.class).setup().pause().stop().destroy().get();
        activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("x", "https://www.instagram.com/p/abc/"));
        assertEquals(0, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void backAndIconLeaveThroughTheBackInterstitial() {
        VideoDownloaderActivity activity = start(null);
        // The counter is read before leaving, so only the two leaves below are counted.
        int backInterstitials = AdsManager.interstitialCounter;
        activity.onBackPressed();
        // onBackPressed does not finish at once. The finish comes from work posted to the main
        // looper, so it shows only after idling.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());

        activity = start(null);
        activity.imIcon.performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Both the back press and the icon tap are expected to raise the counter by one each, so
        // it rises by 2.
        assertEquals(backInterstitials + 2, AdsManager.interstitialCounter);
    }
}
