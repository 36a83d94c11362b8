// Stand-in for Google Mobile Ads' AdError (not served): an error code and its message.
package e.d.b.c.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
