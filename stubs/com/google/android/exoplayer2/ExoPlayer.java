// Stand-in for ExoPlayer 2.6's ExoPlayer (the player inside SimpleExoPlayer): a plain player that decodes
// and draws nothing. prepare reads the file's length and video size with MediaMetadataRetriever and makes
// a one-window timeline; the state goes 1 -> 2 -> 3, the position follows the clock while playing and
// ready, and at the end the state becomes 4. Listeners are told on the main looper.
package com.google.android.exoplayer2;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Playback time is basePositionMs plus the uptime elapsed since baseClockMs, so anchor must fold
 * the elapsed time in before playWhenReady or state changes. prepare bumps generation and reads
 * the file on a later main-looper turn, and that read is dropped if another prepare, stop or
 * release bumped generation in the meantime. update posts tick for the moment the position should
 * reach the duration, and then sets state 4.
 */
public class ExoPlayer {

    /** Stand-in for ExoPlayer.ExoPlayerMessage: a message of a type for one renderer. */
    public static class ExoPlayerMessage {
        final Renderer target;
        final int type;
        final Object message;

        public ExoPlayerMessage(Renderer target, int type, Object message) {
            this.target = target;
            this.type = type;
            this.message = message;
        }
    }

    private interface Event {
        void send(Player.EventListener listener);
    }

    private static final long UNSET = -9223372036854775807L;

    private final SimpleExoPlayer owner;
    private final MappingTrackSelector trackSelector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable tick = this::update;

    boolean playWhenReady;
    int state = 1;
    long durationMs = UNSET;
    Timeline timeline = Timeline.EMPTY;
    private long basePositionMs;
    private long baseClockMs;
    private int generation;

    ExoPlayer(SimpleExoPlayer owner, MappingTrackSelector trackSelector) {
        this.owner = owner;
        this.trackSelector = trackSelector;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        anchor();
        this.playWhenReady = playWhenReady;
        tellState();
        update();
    }

    /**
     * resetState is ignored here: the timeline is always emptied and no onTimelineChanged reports
     * it, whereas ExoPlayer empties it, and tells listeners, only when resetState is true.
     */
    public void prepare(ExtractorMediaSource source, boolean resetPosition, boolean resetState) {
        final int preparation = ++generation;
        handler.removeCallbacks(tick);
        anchor();
        if (resetPosition) {
            basePositionMs = 0;
        }
        timeline = Timeline.EMPTY;
        durationMs = UNSET;
        trackSelector.currentMappedTrackInfo = null;
        setState(2);
        handler.post(() -> {
            if (preparation == generation) {
                load(source.uri);
            }
        });
    }

    public void prepare(ExtractorMediaSource source) {
        prepare(source, true, true);
    }

    public void stop() {
        generation++;
        setState(1);
        update();
    }

    public void seekTo(long positionMs) {
        long position = Math.max(0, positionMs);
        if (durationMs != UNSET) {
            position = Math.min(position, durationMs);
        }
        basePositionMs = position;
        baseClockMs = SystemClock.uptimeMillis();
        if (state == 4 && position < durationMs) {
            setState(3);
        }
        tell(Player.EventListener::onSeekProcessed);
        update();
    }

    /** There is one window. */
    public void seekTo(int windowIndex, long positionMs) {
        seekTo(positionMs);
    }

    /** The start of the window. */
    public void seekToDefaultPosition() {
        seekTo(0);
    }

    /** In ms. */
    public long getContentPosition() {
        long position = basePositionMs;
        if (playWhenReady && state == 3) {
            position += SystemClock.uptimeMillis() - baseClockMs;
        }
        return durationMs == UNSET ? position : Math.min(position, durationMs);
    }

    /** A prepared local file counts as buffered to its end. */
    public long getBufferedPosition() {
        return state >= 3 ? Math.max(durationMs, getContentPosition()) : getContentPosition();
    }

    public int getRendererType(int index) {
        return owner.renderers[index].getTrackType();
    }

    /** Message type 2 to an audio renderer sets the volume. */
    public void sendMessages(ExoPlayerMessage... messages) {
        for (ExoPlayerMessage message : messages) {
            if (message != null && message.target.getTrackType() == 1 && message.type == 2) {
                owner.audioVolume = (Float) message.message;
            }
        }
    }

    void release() {
        generation++;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        anchor();
        state = 1;
    }

    /**
     * The file is read on the main looper and onLoadingChanged is never called, unlike ExoPlayer,
     * which loads on its own thread and reports loading changes.
     */
    private void load(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String duration, width, height;
        boolean hasVideo, hasAudio;
        try {
            boolean file = uri.getScheme() == null || "file".equals(uri.getScheme());
            retriever.setDataSource(file ? uri.getPath() : uri.toString());
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (RuntimeException e) {
            setState(1);
            ExoPlaybackException error = new ExoPlaybackException(0, new IOException("cannot read " + uri, e));
            tell(listener -> listener.onPlayerError(error));
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        durationMs = duration == null ? UNSET : Long.parseLong(duration);
        timeline = new Timeline(false, durationMs == UNSET ? UNSET : durationMs * 1000);
        if (durationMs != UNSET) {
            basePositionMs = Math.min(basePositionMs, durationMs);
        }
        baseClockMs = SystemClock.uptimeMillis();

        Renderer[] renderers = owner.renderers;
        int[] types = new int[renderers.length];
        TrackGroupArray[] groups = new TrackGroupArray[renderers.length];
        int kinds = 0;
        for (int i = 0; i < renderers.length; i++) {
            types[i] = renderers[i].getTrackType();
            boolean present = types[i] == 2 ? hasVideo : types[i] == 1 && hasAudio;
            groups[i] = new TrackGroupArray(present ? 1 : 0);
            kinds += groups[i].length;
        }
        trackSelector.currentMappedTrackInfo = new MappingTrackSelector.MappedTrackInfo(types, groups);
        TrackGroupArray trackGroups = new TrackGroupArray(kinds);

        Timeline loaded = timeline;
        tell(listener -> listener.onTimelineChanged(loaded, null));
        tell(listener -> listener.onTracksChanged(trackGroups, new TrackSelectionArray()));
        if (hasVideo) {
            int videoWidth = width == null ? 0 : Integer.parseInt(width);
            int videoHeight = height == null ? 0 : Integer.parseInt(height);
            handler.post(() -> {
                for (SimpleExoPlayer.VideoListener listener : owner.videoListeners) {
                    listener.onVideoSizeChanged(videoWidth, videoHeight, 0, 1f);
                    listener.onRenderedFirstFrame();
                }
            });
        }
        setState(3);
        update();
    }

    /** Ends playback once the position reaches the duration, and schedules that check while playing. */
    private void update() {
        handler.removeCallbacks(tick);
        if (state != 3 || durationMs == UNSET) {
            return;
        }
        long position = getContentPosition();
        if (position >= durationMs) {
            setState(4);
        } else if (playWhenReady) {
            handler.postDelayed(tick, durationMs - position);
        }
    }

    private void anchor() {
        basePositionMs = getContentPosition();
        baseClockMs = SystemClock.uptimeMillis();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        anchor();
        state = newState;
        tellState();
    }

    private void tellState() {
        boolean play = playWhenReady;
        int playbackState = state;
        tell(listener -> listener.onPlayerStateChanged(play, playbackState));
    }

    private void tell(Event event) {
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                event.send(listener);
            }
        });
    }
}
