// Stand-in for ExoPlayer 2.6's DefaultBandwidthMeter (constructed and handed on only).
package e.d.b.b.f0;

public class k_2 {
}
