// Stand-in for ExoPlayer 2.6's PlaybackParameters (named as a callback argument only).
package e.d.b.b;

public class p {
}
