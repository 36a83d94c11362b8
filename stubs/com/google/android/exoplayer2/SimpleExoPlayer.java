// Stand-in for ExoPlayer 2.6's SimpleExoPlayer: a facade over the plain ExoPlayer, with the fields the
// app reaches into (renderers, inner player, surface callback, listener sets, audio renderer count,
// surface holder, volume).
package com.google.android.exoplayer2;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Forwards play, state, duration, timeline and position calls to the inner ExoPlayer, which reads
 * renderers and videoListeners and writes audioVolume back here.
 */
public class SimpleExoPlayer {

    /** Stand-in for SimpleExoPlayer.VideoListener. */
    public interface VideoListener {
        void onRenderedFirstFrame();

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public Renderer[] renderers;
    public ExoPlayer player;
    public SurfaceHolder.Callback componentListener;
    public final Set<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    public final Set<TextRenderer.Output> textOutputs = new CopyOnWriteArraySet<>();
    public int audioRendererCount;
    public SurfaceHolder surfaceHolder;
    public float audioVolume = 1f;

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // Only video and audio renderers exist, so audioRendererCount ends at 1, whereas
        // DefaultRenderersFactory also builds text and metadata renderers.
        renderers = new Renderer[]{new Renderer(2), new Renderer(1)};
        for (Renderer renderer : renderers) {
            if (renderer.getTrackType() == 1) {
                audioRendererCount++;
            }
        }
        player = new ExoPlayer(this, trackSelector);
        componentListener = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
    }

    public void release() {
        removeSurfaceCallbacks();
        player.release();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.playWhenReady;
    }

    public int getPlaybackState() {
        return player.state;
    }

    /** In ms, or C.TIME_UNSET. */
    public long getDuration() {
        return player.durationMs;
    }

    public Timeline getCurrentTimeline() {
        return player.timeline;
    }

    /** The timeline has one window. */
    public int getCurrentWindowIndex() {
        return 0;
    }

    /** In ms. */
    public long getCurrentPosition() {
        return player.getContentPosition();
    }

    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
            surfaceHolder = null;
        }
    }

    /** Nothing is drawn, so the surface is not kept. */
    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
    }
}
