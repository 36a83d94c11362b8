// Stand-in for ExoPlayer 2.6's MappingTrackSelector: currentMappedTrackInfo is set by the player once it
// knows the tracks (null before).
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class MappingTrackSelector {
    public MappedTrackInfo currentMappedTrackInfo;
    private final SparseArray<SelectionOverride> overrides = new SparseArray<>();

    /** Stand-in for MappingTrackSelector.SelectionOverride: the track group a renderer plays. */
    public static final class SelectionOverride {
        public final int groupIndex;

        public SelectionOverride(int groupIndex) {
            this.groupIndex = groupIndex;
        }
    }

    /** setSelectionOverride: the renderer's choice from now on. */
    public final void setSelectionOverride(int rendererIndex, SelectionOverride override) {
        // Only stored; unlike ExoPlayer, setting an override here starts no new track selection.
        overrides.put(rendererIndex, override);
    }

    /** getSelectionOverride: null while the renderer keeps the default choice. */
    public final SelectionOverride getSelectionOverride(int rendererIndex) {
        return overrides.get(rendererIndex);
    }

    /** Stand-in for MappingTrackSelector.MappedTrackInfo: length renderers and their track groups. */
    public static class MappedTrackInfo {
        public final int length;
        public final TrackGroupArray[] trackGroups;
        private final int[] rendererTypes;

        public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] trackGroups) {
            this.length = rendererTypes.length;
            this.trackGroups = trackGroups;
            this.rendererTypes = rendererTypes;
        }

        /** 3 (playable) when a renderer of the type has tracks, else 0. */
        public int getTrackTypeRendererSupport(int trackType) {
            for (int i = 0; i < length; i++) {
                if (rendererTypes[i] == trackType && trackGroups[i].length > 0) {
                    return 3;
                }
            }
            return 0;
        }
    }
}
