// Stand-in for a Google Mobile Ads internal (not served): the request-configuration parcel.
package e.d.b.c.g.a;

import e.d.b.c.a.p;

public class tu {
    public tu(p configuration) {
    }
}
