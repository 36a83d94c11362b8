// Stand-in for ExoPlayer 2.6's Player; only its EventListener, with the callbacks the app implements.
package e.d.b.b;

public interface q {

    /** Stand-in for Player.EventListener. */
    interface a {
        void c(boolean playWhenReady, int playbackState);   // onPlayerStateChanged

        void f(boolean isLoading);                          // onLoadingChanged

        void G(p playbackParameters);                       // onPlaybackParametersChanged

        void t(e_2 error);                                  // onPlayerError

        void B();                                           // onSeekProcessed

        void D(e.d.b.b.c0.m trackGroups, e.d.b.b.e0.h_2 trackSelections);   // onTracksChanged

        void N(v timeline, Object manifest);                // onTimelineChanged
    }
}
