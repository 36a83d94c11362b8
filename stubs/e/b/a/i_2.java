// Stands in for Fast Android Networking's Priority (com.androidnetworking.common.Priority), not served.
package e.b.a;

public enum i_2 {
    HIGH,
    IMMEDIATE
}
