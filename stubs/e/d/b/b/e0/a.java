// Stand-in for ExoPlayer 2.6's AdaptiveTrackSelection; only its Factory.
package e.d.b.b.e0;

public class a {

    /** Stand-in for AdaptiveTrackSelection.Factory (constructed and handed on only). */
    public static class a_2 {
        public a_2(e.d.b.b.f0.k_2 bandwidthMeter) {
        }
    }
}
