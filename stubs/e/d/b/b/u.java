// Stand-in for ExoPlayer 2.6's SimpleExoPlayer: a facade over the plain player f_2, with the fields the
// app reaches into (renderers, inner player, surface callback, listener sets, audio renderer count,
// surface holder, volume).
package e.d.b.b;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class u {

    /** Stand-in for SimpleExoPlayer.VideoListener. */
    public interface c_2 {
        void v();                                   // first frame rendered

        void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public r[] a;
    public f_2 b;
    public SurfaceHolder.Callback c;
    public final Set<c_2> d = new CopyOnWriteArraySet<>();
    public final Set<e.d.b.b.d0.k_2.a> e_4 = new CopyOnWriteArraySet<>();
    public int h;
    public SurfaceHolder m;
    public float t = 1f;

    public u(d_2 renderersFactory, e.d.b.b.e0.c_2 trackSelector, e.d.b.b.c_2 loadControl) {
        a = new r[]{new r(2), new r(1)};
        for (r renderer : a) {
            if (renderer.q() == 1) {
                h++;
            }
        }
        b = new f_2(this, trackSelector);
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
    public v o() {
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
    public void u(Surface surface, boolean ownsSurface) {
    }
}
