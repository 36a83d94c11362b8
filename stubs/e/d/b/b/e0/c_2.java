// Stand-in for ExoPlayer 2.6's DefaultTrackSelector.
package e.d.b.b.e0;

public class c_2 extends e_2 {
    public c_2(e.d.b.b.e0.a.a_2 trackSelectionFactory) {
    }
}
