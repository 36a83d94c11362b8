// Stands in for Fast Android Networking's ANError (com.androidnetworking.error.ANError), not served.
package e.b.c;

public class a extends Exception {
    public a(Throwable cause) {
        super(cause);
    }

    public a(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
    }
}
