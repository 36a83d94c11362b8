// Stands in for Fast Android Networking's Core (com.androidnetworking.core.Core), not served:
// the singleton holding the executor supplier.
package e.b.b;

public class b {
    private static b instance;
    public final c_2 a = new c_2();

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }
}
