// Stand-in for a Google Mobile Ads internal (not served): the request-configuration parcel.
package e.d.b.c.g.a;

import com.google.android.gms.ads.RequestConfiguration;

public class tu {
    public tu(RequestConfiguration configuration) {
    }
}
