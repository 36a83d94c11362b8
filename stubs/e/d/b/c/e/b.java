// Stand-in for Google Mobile Ads' dynamic.ObjectWrapper (not served): wraps one object.
package e.d.b.c.e;

public class b<T> {
    public final T a;

    public b(T object) {
        this.a = object;
    }
}
