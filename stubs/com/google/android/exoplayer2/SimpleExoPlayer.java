// Stand-in for ExoPlayer 2.6's SimpleExoPlayer: a facade over the plain player f_2, with the fields the
// app reaches into (renderers, inner player, surface callback, listener sets, audio renderer count,
// surface holder, volume).
package com.google.android.exoplayer2;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer {

    /** Stand-in for SimpleExoPlayer.VideoListener. */
    public interface VideoListener {
        void onRenderedFirstFrame();                                   // first frame rendered

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public Renderer[] a;
    public ExoPlayer b;
    public SurfaceHolder.Callback c;
    public final Set<VideoListener> d = new CopyOnWriteArraySet<>();
    public final Set<com.google.android.exoplayer2.text.TextRenderer.Output> e_4 = new CopyOnWriteArraySet<>();
    public int h;
    public SurfaceHolder m;
    public float t = 1f;

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector, com.google.android.exoplayer2.DefaultLoadControl loadControl) {
        a = new Renderer[]{new Renderer(2), new Renderer(1)};
        for (Renderer renderer : a) {
            if (renderer.q() == 1) {
                h++;
            }
        }
        b = new ExoPlayer(this, trackSelector);
        c = new SurfaceHolder.Callback() {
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

    /** release */
    public void a() {
        t();
        b.release();
    }

    /** setPlayWhenReady */
    public void b(boolean playWhenReady) {
        b.b(playWhenReady);
    }

    /** getPlayWhenReady */
    public boolean i() {
        return b.playWhenReady;
    }

    /** getPlaybackState */
    public int j() {
        return b.state;
    }

    /** getDuration in ms, or C.TIME_UNSET */
    public long n() {
        return b.durationMs;
    }

    /** getCurrentTimeline */
    public Timeline o() {
        return b.timeline;
    }

    /** getCurrentWindowIndex: the timeline has one window. */
    public int q() {
        return 0;
    }

    /** getCurrentPosition in ms */
    public long s() {
        return b.d();
    }

    /** removeSurfaceCallbacks */
    public void t() {
        if (m != null) {
            m.removeCallback(c);
            m = null;
        }
    }

    /** setVideoSurfaceInternal: nothing is drawn, so the surface is not kept. */
    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
    }
}
