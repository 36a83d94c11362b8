// Stand-in for a Google Mobile Ads internal (not served): the initialisation listener handed to the settings manager.
// The stand-in's initialisation ends through bu, so nothing calls back through this one.
package e.d.b.c.g.a;

public class du {
    public du(eu manager) {
    }
}
