package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static android.media.MediaMetadataRetriever.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;


import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;

import app.video.data.VideoRepository;
import app.video.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    public static class MediaProvider extends ContentProvider {
        static String path;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdsManager.adLoader = null;
    }

    static File video(String name, long durationMs) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_HAS_AUDIO, "yes");
        return f;
    }

    static VideoPlayerActivity open(Intent intent) {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static VideoPlayerActivity play(File... files) {
        VideoRepository.videoItems.clear();
        for (File f : files) {
            VideoRepository.videoItems.add(new VideoItem(f.getPath(), "VIDEO"));
        }
        return open(new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("INT_VIDEO_POSITION", 0));
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(VideoPlayerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAndPlaysFromListAndFromAnotherApp() throws Exception {
        File a = video("a.mp4", 5000);
        VideoPlayerActivity activity = play(a);
        assertEquals("a.mp4", text(activity, R.id.exo_title));
        assertEquals(3, activity.player.j());
        assertTrue(activity.player.i());
        assertEquals(a.getAbsolutePath(), activity.getSharedPreferences("MyPref", 0).getString("lastPlayed", null));
        idle(2000);
        assertEquals(2, activity.player.s() / 1000);

        File b = video("b.mp4", 5000);
        MediaProvider.path = b.getPath();
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/video/media/7"))
                .setClass(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class));
        assertEquals(1, VideoRepository.videoItems.size());
        assertEquals("b.mp4", text(activity, R.id.exo_title));
        assertEquals(3, activity.player.j());
    }
}
