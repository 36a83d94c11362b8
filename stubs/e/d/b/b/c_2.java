// Stand-in for ExoPlayer 2.6's DefaultLoadControl (constructed and handed to the player only).
package e.d.b.b;

public class c_2 {
}
