package app.ads.callbacks;

import e.d.b.c.a.y.b;

/**
 * Banner listener whose load-failure callback deliberately does nothing; use the shared INSTANCE.
 */
final public class NoOpBannerListener implements e.d.b.c.a.y.c_2 {

    public final static NoOpBannerListener INSTANCE = new NoOpBannerListener();

    private NoOpBannerListener() { }

    @Override
    public final void a(b loadAdError) { }
}
