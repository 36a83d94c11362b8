/*
 * Robolectric tests that drive VideoPlayerActivity through its controls, gestures, dialogs and
 * lifecycle, and check what it shows and saves. The helpers create empty files under the external
 * Movies folder and describe them to ShadowMediaMetadataRetriever. They then fill the static
 * VideoRepository.videoItems list, launch the activity and run the main looper until it is idle.
 * The tests share static state: the repository list, the shadow metadata and the "MyPref"
 * preferences. Because of that, each test builds its files with video() before calling play(),
 * which clears the list. Timed behaviour is reached by advancing the paused main looper's clock
 * with idle(ms).
 */
package com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player;

import static android.media.MediaMetadataRetriever.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.VideoDownloader.activity.FullViewActivityTest;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.helpers.AdsManager;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.video.data.FakeMediaStore;
import app.video.data.VideoRepository;
import app.video.model.VideoItem;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Before
    public void setUp() {
        // Granted before any activity is built, so every launch below runs with read access to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // adLoader is a static field, so it is reset before each test to keep one test's loader
        // out of the next.
        AdsManager.adLoader = null;
    }

    /**
     * The file stays empty; only the five metadata entries registered with the shadow retriever
     * describe it. For example, video("a.mp4", 5000) reports a duration of "5000" ms, a size of
     * 640x360, and both a video and an audio track.
     */
    static File video(String name, long durationMs) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        // keys and values are parallel arrays, matched by index in the loop below.
        int[] keys = {METADATA_KEY_DURATION, METADATA_KEY_VIDEO_WIDTH, METADATA_KEY_VIDEO_HEIGHT, METADATA_KEY_HAS_VIDEO, METADATA_KEY_HAS_AUDIO};
        String[] values = {String.valueOf(durationMs), "640", "360", "yes", "yes"};
        for (int i = 0; i < keys.length; i++) {
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), keys[i], values[i]);
        }
        return f;
    }

    static VideoPlayerActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume; the idle that follows runs
        // whatever those steps posted to the main looper, before any assertion.
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static VideoPlayerActivity play(File... files) {
        // The list is static and outlives tests, so it is cleared first; INT_VIDEO_POSITION 0 then
        // selects the first file passed.
        VideoRepository.videoItems.clear();
        for (File f : files) {
            VideoRepository.videoItems.add(new VideoItem(f.getPath(), "VIDEO"));
        }
        return open(new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("INT_VIDEO_POSITION", 0));
    }

    /**
     * Moves the paused looper's clock forward by ms and runs each delayed task that falls due,
     * which lets auto-hide, end-of-video and timer callbacks fire.
     */
    static void idle(long ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static void click(VideoPlayerActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0; the idle afterwards runs anything the
        // touch handlers posted.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Only one MOVE is sent, so the gesture jumps straight from the start point to the end point.
     */
    static void swipe(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    static int visibility(VideoPlayerActivity a, int id) { return a.findViewById(id).getVisibility(); }

    static String text(VideoPlayerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAndPlaysFromListAndFromAnotherApp() throws Exception {
        File a = video("a.mp4", 5000);
        VideoPlayerActivity activity = play(a);
        assertEquals("a.mp4", text(activity, R.id.exo_title));
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(a.getAbsolutePath(), activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("lastPlayed", null));

        File b = video("b.mp4", 5000);
        FakeMediaStore.register().addVideo(b.getParentFile(), b.getName(), 0, 5000, 1);
        // The second launch comes from another app as a content URI; videoItems is expected to
        // hold only that one video, and playback state 3 is ExoPlayer's ready state.
        activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/video/media/1"))
                .setClass(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class));
        assertEquals(1, VideoRepository.videoItems.size());
        assertEquals("b.mp4", text(activity, R.id.exo_title));
        assertEquals(3, activity.player.getPlaybackState());
    }

    @Test
    public void playPauseHideAndTapBack() throws Exception {
        VideoPlayerActivity a = play(video("c.mp4", 5000));
        // 5000 ms is shown as "00:05".
        assertEquals("00:05", text(a, R.id.exo_duration));
        click(a, R.id.exo_pause);
        assertEquals(View.VISIBLE, visibility(a, R.id.exo_play));
        assertEquals(View.GONE, visibility(a, R.id.exo_pause));
        click(a, R.id.exo_play);
        assertEquals(View.VISIBLE, visibility(a, R.id.exo_pause));
        // Three seconds with no touch hide the control root; the position is then "00:03" because
        // playback kept running through the idle.
        idle(3000);
        assertEquals(View.GONE, visibility(a, R.id.llControlRoot));
        touch(a.overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(a.overlay, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, visibility(a, R.id.llControlRoot));
        assertEquals("00:03", text(a, R.id.exo_position));
    }

    @Test
    public void nextPreviousEndOfVideoAndEndOfList() throws Exception {
        VideoPlayerActivity a = play(video("d1.mp4", 5000), video("d2.mp4", 5000));
        click(a, R.id.exo_next);
        assertEquals("d2.mp4", text(a, R.id.exo_title));
        click(a, R.id.exo_prev);
        assertEquals("d1.mp4", text(a, R.id.exo_title));
        // 5100 ms passes the 5000 ms end of d1, so the next item starts by itself; the second 5100
        // ms ends d2, the last item, and the activity finishes.
        idle(5100);
        assertEquals("d2.mp4", text(a, R.id.exo_title));
        assertEquals(3, a.player.getPlaybackState());
        assertFalse(a.isFinishing());
        idle(5100);
        assertTrue(a.isFinishing());
    }

    @Test
    public void seekButtonsAndTimeBarDrag() throws Exception {
        VideoPlayerActivity a = play(video("e.mp4", 25000));
        click(a, R.id.exo_pause);
        // Paused and rewound to 0 first, so the seek steps below start from a known position.
        click(a, R.id.exo_cutpre);
        assertEquals(0, a.player.getCurrentPosition());
        click(a, R.id.exo_cutnext);
        assertEquals(10000, a.player.getCurrentPosition());
        View bar = a.findViewById(R.id.exo_progress);
        // Dragging to half the bar of a 25000 ms video previews 12500 ms, shown as "00:12". The
        // player stays at 10000 until UP commits the seek.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, 5);
        assertEquals("00:12", text(a, R.id.exo_position));
        assertEquals(10000, a.player.getCurrentPosition());
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5);
        assertEquals(12500, a.player.getCurrentPosition());
        // These clicks skip the looper idle; 12500 + 10000 = 22500, then the next step is held at
        // the 25000 ms duration.
        a.findViewById(R.id.exo_cutnext).performClick();
        a.findViewById(R.id.exo_cutnext).performClick();
        assertEquals(25000, a.player.getCurrentPosition());
    }

    @Test
    public void swipesSeekSetVolumeAndBrightness() throws Exception {
        VideoPlayerActivity a = play(video("f.mp4", 100000));
        click(a, R.id.exo_pause);
        click(a, R.id.exo_cutpre);
        float w = a.screenWidth, h = a.screenHeight;
        // A horizontal drag across half the screen width on the 100000 ms video shows a +30 s
        // preview, seeks on UP and then hides the text.
        touch(a.overlay, MotionEvent.ACTION_DOWN, w / 4, h / 2);
        touch(a.overlay, MotionEvent.ACTION_MOVE, w * 3 / 4, h / 2);
        assertEquals("00:30 [+00:30]", text(a, R.id.exo_progress_text_view));
        touch(a.overlay, MotionEvent.ACTION_UP, w * 3 / 4, h / 2);
        assertEquals(30000, a.player.getCurrentPosition());
        assertEquals(View.GONE, visibility(a, R.id.exo_progress_text_view));

        AudioManager am = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int start = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // An upward swipe over a quarter of the height on the right half raises the music stream
        // by max / 2, capped at max. With max 15 and start 3, for example, the volume goes to 10.
        swipe(a.overlay, w * 3 / 4, h / 2, w * 3 / 4, h / 4);
        assertEquals(Math.min(max, start + max / 2), am.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The same swipe on the left half sets window brightness to 0.6 and stores it as "60"
        // under playerBrightness.
        swipe(a.overlay, w / 4, h / 2, w / 4, h / 4);
        assertEquals(0.6f, a.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("60", a.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("playerBrightness", null));
    }

    @Test
    public void lockRotateScaleAndMute() throws Exception {
        VideoPlayerActivity a = play(video("g.mp4", 100000));
        // Locking hides the control root and shows only the unlock button; unlocking restores both
        // control rows.
        click(a, R.id.exo_lock);
        assertEquals(View.GONE, visibility(a, R.id.llControlRoot));
        assertEquals(View.VISIBLE, visibility(a, R.id.exo_unlock));
        click(a, R.id.exo_unlock);
        assertEquals(View.VISIBLE, visibility(a, R.id.llControlRoot));
        assertEquals(View.VISIBLE, visibility(a, R.id.llControlTop));
        assertEquals(View.GONE, visibility(a, R.id.exo_unlock));

        click(a, R.id.exo_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());

        String[] names = {"Fixed width", "Fixed height", "Fill", "Zoom", "Fit"};
        // Each toggle moves the resize mode one step through 1, 2, 3, 4 and then back to 0, with a
        // matching label. The label is gone after 3000 ms.
        for (int i = 0; i < names.length; i++) {
            click(a, R.id.exo_scale_toggle);
            assertEquals((i + 1) % 5, a.contentFrame.getResizeMode());
            assertEquals(names[i], text(a, R.id.exo_scale_toggle_text));
        }
        idle(3000);
        assertEquals(View.GONE, visibility(a, R.id.exo_scale_toggle_text));

        // Mute sets the player's audio volume to 0, and a second click sets it back to 1.
        click(a, R.id.exo_mute);
        assertEquals(0f, a.player.audioVolume, 0f);
        click(a, R.id.exo_mute);
        assertEquals(1f, a.player.audioVolume, 0f);
    }

    @Test
    public void audioTrackChoiceBecomesOverride() throws Exception {
        VideoPlayerActivity a = play(video("h.mp4", 100000));
        // The dialog lists "Track 1" first; picking item 0 must be stored as an override with
        // group index 0, read back through getSelectionOverride(1).
        click(a, R.id.exo_audio_track);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Audio", dialog.getTitle().toString());
        assertEquals("Track 1", dialog.getItems()[0].toString());
        dialog.clickOnItem(0);
        assertEquals(0, a.trackSelector.getSelectionOverride(1).groupIndex);
    }

    @Test
    public void shareScreenshotNightModeAndSleepTimer() throws Exception {
        // Runs AsyncTask work at once on the calling thread, so the screenshot is written before
        // the assertions that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File f = video("i.mp4", 100000);
        // The 4x4 frame is registered at time 0, which matches the position after the rewind
        // below; without it, the screenshot path shows "No frame to capture".
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        VideoPlayerActivity a = play(f);
        click(a, R.id.exo_pause);
        click(a, R.id.exo_cutpre);

        FullViewActivityTest.forgetFileProviderRoots();
        click(a, R.id.exo_share);
        // The share opens a chooser that wraps an ACTION_SEND_MULTIPLE intent, whose first stream
        // URI ends in the file name.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("i.mp4", ((Uri) send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0)).getLastPathSegment());

        click(a, R.id.exo_screenshot);
        // Exactly one decodable image is expected in Pictures/Ultra Video Player, and its path is
        // handed to the media scanner.
        File[] shots = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ultra Video Player").listFiles();
        assertEquals(1, shots.length);
        assertNotNull(BitmapFactory.decodeFile(shots[0].getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shots[0].getPath()));

        // Night mode sets brightness to 0.01; the second click sets it to 0.1.
        click(a, R.id.exo_nightMode);
        assertEquals(0.01f, a.getWindow().getAttributes().screenBrightness, 0.0001f);
        click(a, R.id.exo_nightMode);
        assertEquals(0.1f, a.getWindow().getAttributes().screenBrightness, 0.0001f);

        click(a, R.id.exo_timer);
        Dialog timer = ShadowDialog.getLatestDialog();
        // Confirming an empty time gives a toast. With "1", the activity is still open after 59 s
        // and finishing after 61 s.
        timer.findViewById(R.id.done).performClick();
        assertEquals("Please Enter Time...", ShadowToast.getTextOfLatestToast());
        ((EditText) timer.findViewById(R.id.time)).setText("1");
        timer.findViewById(R.id.done).performClick();
        idle(59000);
        assertFalse(a.isFinishing());
        idle(2000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void decoderErrorDialogOkLeaves() throws Exception {
        VideoPlayerActivity a = play(video("j.mp4", 100000));
        MediaCodecRenderer.DecoderInitializationException cause = new MediaCodecRenderer.DecoderInitializationException();
        cause.decoderName = "OMX.test.decoder";
        // Type 1 is ExoPlayer 2's renderer error type; the decoder name from the cause appears in
        // the dialog text, and OK finishes the activity.
        a.onPlayerError(new ExoPlaybackException(1, cause));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The decoder OMX.test.decoder could not be started", ((TextView) dialog.findViewById(R.id.txtError)).getText().toString());
        dialog.findViewById(R.id.txtDialogConfirm).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void newIntentPlaysItsVideoAndUnreadableLinkLeaves() throws Exception {
        play(video("n1.mp4", 5000), video("n2.mp4", 5000));
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("INT_VIDEO_POSITION", 0)).setup();
        // A new intent with position 1 arrives while the activity is paused; after resume, the
        // second video's title shows.
        c.pause().newIntent(new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("INT_VIDEO_POSITION", 1)).resume();
        assertEquals("n2.mp4", text(c.get(), R.id.exo_title));

        // The fake store is registered with no videos, so id 9 matches nothing and the activity
        // finishes with a toast.
        FakeMediaStore.register();
        VideoPlayerActivity a = open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/video/media/9"))
                .setClass(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class));
        assertTrue(a.isFinishing());
        assertEquals("No video file was found for this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void focusLossPausesAndFocusIsAskedAgainAfterStop() throws Exception {
        play(video("o.mp4", 5000));
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("INT_VIDEO_POSITION", 0)).setup();
        VideoPlayerActivity a = c.get();
        ShadowAudioManager am = shadowOf(a.audioManager);
        ShadowAudioManager.AudioFocusRequest asked = am.getLastAudioFocusRequest();
        // A transient loss pauses playback, and a later gain resumes it.
        asked.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(a.player.getPlayWhenReady());
        asked.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(a.player.getPlayWhenReady());
        // Stopping abandons focus with the activity as the listener; starting again makes a new
        // request with the same listener.
        c.pause().stop();
        assertSame(a, am.getLastAbandonedAudioFocusListener());
        c.start().resume();
        assertNotSame(asked, am.getLastAudioFocusRequest());
        assertSame(a, am.getLastAudioFocusRequest().listener);
    }

    @Test
    public void screenshotWithNoFrameSavesNothing() throws Exception {
        VideoPlayerActivity a = play(video("s.mp4", 5000));
        click(a, R.id.exo_screenshot);
        assertEquals("No frame to capture", ShadowToast.getTextOfLatestToast());
        // No frame was registered, so the output folder is never created and listFiles returns
        // null.
        assertNull(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ultra Video Player").listFiles());
    }
}
