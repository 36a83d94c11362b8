// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served): a(status) = onInitializationComplete.
package e.d.b.c.a.y;

public interface c_2 {
    void a(b status);
}
