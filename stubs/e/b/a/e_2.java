// Stands in for Fast Android Networking's ANRequest (com.androidnetworking.common.ANRequest), not served;
// e_3 stands in for its PostRequestBuilder.
package e.b.a;

import java.util.HashMap;

public class e_2<T> {
    public final String url;
    public final HashMap<String, String> params;
    public j_2 f;
    public e.b.e.f_2 x;
    public int e_4;
    public i_2 b_3;

    public e_2(e_3 builder) {
        url = builder.url;
        params = new HashMap<>(builder.i);
        b_3 = builder.a;
    }

    public static class e_3<T> {
        public final String url;
        public final HashMap<String, String> i = new HashMap<>();
        public i_2 a;

        public e_3(String url) {
            this.url = url;
        }
    }
}
