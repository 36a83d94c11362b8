// Stand-in for a Google Mobile Ads internal (not served): the holder of the flag reader; d.c.a(flag) reads a flag.
package e.d.b.c.g.a;

public class lr {
    public static final lr d = new lr();

    public final Reader c = new Reader();

    public static class Reader {
        public Boolean a(qv.Flag flag) {
            return flag.value;
        }
    }
}
