// Stand-in for ExoPlayer 2.6's DataSource; only its Factory type.
package e.d.b.b.f0;

public interface f_2 {

    interface a {
    }
}
