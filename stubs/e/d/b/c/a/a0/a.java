// Stand-in for Google Mobile Ads' InterstitialAd (not served). No ad is ever loaded: the static load a(...) answers
// "no fill" through the callback's failure method, so no instance exists; b(..) and c(..) show nothing.
package e.d.b.c.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class a {

    /**
     * InterstitialAd.load(context, adUnitId, request, callback). The request is not read. Logs
     * "load <adUnitId>: no fill" under tag "Ads", then calls callback.a(LoadAdError) on the main looper.
     */
    public static void a(Context context, String adUnitId, Object request, b callback) {
        Log.i("Ads", "load " + adUnitId + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError()));
    }

    /** setFullScreenContentCallback. */
    public void b(FullScreenContentCallback callback) {
    }

    /** show(activity): nothing is shown. */
    public void c(Activity activity) {
    }
}
