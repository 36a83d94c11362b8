// Stand-in for a Google Mobile Ads internal (not served): the InitializationStatus given once initialisation is done.
package e.d.b.c.g.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class cu implements InitializationStatus {
    public cu(eu manager) {
    }
}
