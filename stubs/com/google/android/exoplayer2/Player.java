// Stand-in for ExoPlayer 2.6's Player; only its EventListener, with the callbacks the app implements.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    /** Stand-in for Player.EventListener. */
    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onLoadingChanged(boolean isLoading);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onPlayerError(ExoPlaybackException error);

        void onSeekProcessed();

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onTimelineChanged(Timeline timeline, Object manifest);
    }
}
