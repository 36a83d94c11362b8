// Stand-in for ExoPlayer 2.6's MappingTrackSelector: e_4 is the current MappedTrackInfo, set by the player
// once it knows the tracks (null before).
package e.d.b.b.e0;

import e.d.b.b.c0.m;

public class e_2 {
    public a e_4;

    /** Stand-in for MappedTrackInfo: a renderers, c their track groups. */
    public static class a {
        public final int a;
        public final m[] c;
        private final int[] rendererTypes;

        public a(int[] rendererTypes, m[] trackGroups) {
            this.a = rendererTypes.length;
            this.c = trackGroups;
            this.rendererTypes = rendererTypes;
        }

        /** getTrackTypeRendererSupport: 3 (playable) when a renderer of the type has tracks, else 0. */
        public int a(int trackType) {
            for (int i = 0; i < a; i++) {
                if (rendererTypes[i] == trackType && c[i].a > 0) {
                    return 3;
                }
            }
            return 0;
        }
    }
}
