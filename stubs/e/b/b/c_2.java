// Stands in for Fast Android Networking's DefaultExecutorSupplier (com.androidnetworking.core), not served:
// a = network executor, b = executor for IMMEDIATE requests.
package e.b.b;

public class c_2 {
    public final a a = new a(3);
    public final a b = new a(2);
}
