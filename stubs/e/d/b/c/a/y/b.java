// Stand-in for Google Mobile Ads' InitializationStatus (not served); nothing reads it.
package e.d.b.c.a.y;

public interface b {
}
