// Stand-in for Google Mobile Ads' dynamic.ObjectWrapper (not served): handed to calls that do nothing, so it keeps
// nothing.
package e.d.b.c.e;

public class b<T> {
    public b(T object) {
    }
}
