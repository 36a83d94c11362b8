package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Banner listener whose load-failure callback deliberately does nothing; use the shared INSTANCE.
 */
final public class NoOpBannerListener implements e.d.b.c.a.y.c_2 {

    public final static NoOpBannerListener INSTANCE = new NoOpBannerListener();

    private NoOpBannerListener() { }

    @Override
    public final void a(InitializationStatus loadAdError) { }
}
