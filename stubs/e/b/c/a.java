// Stands in for Fast Android Networking's ANError (com.androidnetworking.error.ANError), not served.
package e.b.c;

public class a extends Exception {
    private final int errorCode;
    private final String errorBody;

    public a(Throwable cause) {
        super(cause);
        errorCode = 0;
        errorBody = null;
    }

    public a(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
