// Stand-in for a Google Mobile Ads internal (not served): the InitializationStatus given once initialisation is done.
package e.d.b.c.g.a;

import e.d.b.c.a.y.b;

public class cu implements b {
    public cu(eu manager) {
    }
}
