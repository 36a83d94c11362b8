// Stands in for Fast Android Networking's ResponseType (com.androidnetworking.common.ResponseType), not served.
package e.b.a;

public enum j_2 {
    JSON_OBJECT
}
