// Stand-in for ExoPlayer 2.6's DefaultHttpDataSourceFactory (constructed and handed on only).
package e.d.b.b.f0;

public class o {
    public o(String userAgent, k_2 bandwidthMeter) {
    }
}
