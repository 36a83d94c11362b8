// Stand-in for ExoPlayer 2.6's Player; only its EventListener, with the callbacks the app implements.
package com.google.android.exoplayer2;

public interface Player {

    /** Stand-in for Player.EventListener. */
    interface EventListener {
        void c(boolean playWhenReady, int playbackState);   // onPlayerStateChanged

        void f(boolean isLoading);                          // onLoadingChanged

        void G(PlaybackParameters playbackParameters);                       // onPlaybackParametersChanged

        void t(ExoPlaybackException error);                                  // onPlayerError

        void B();                                           // onSeekProcessed

        void D(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);   // onTracksChanged

        void N(Timeline timeline, Object manifest);                // onTimelineChanged
    }
}
