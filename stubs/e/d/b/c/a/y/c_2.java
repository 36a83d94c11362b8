// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served): a(status) = onInitializationComplete.
package e.d.b.c.a.y;


import com.google.android.gms.ads.initialization.InitializationStatus;
public interface c_2 {
    void a(InitializationStatus status);
}
