// Stand-in for Firebase Realtime Database's QueryParams (not served): i = the default params.
package e.d.d.m.w.z0;

public class j_2 {
    public static final j_2 i = new j_2();
}
