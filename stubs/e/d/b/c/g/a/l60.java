// Stand-in for a Google Mobile Ads internal (not served): the adapter creator handed to the settings manager.
package e.d.b.c.g.a;

public class l60 {
}
