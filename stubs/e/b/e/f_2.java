// Stands in for Fast Android Networking's JSONObjectRequestListener (com.androidnetworking.interfaces), not served.
package e.b.e;

import org.json.JSONObject;

public interface f_2 {
    void onResponse(JSONObject response);

    void onError(e.b.c.a error);
}
