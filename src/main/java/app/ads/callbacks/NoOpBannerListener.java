package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Banner listener whose load-failure callback deliberately does nothing; use the shared INSTANCE.
 */
final public class NoOpBannerListener implements OnInitializationCompleteListener {

    public final static NoOpBannerListener INSTANCE = new NoOpBannerListener();

    private NoOpBannerListener() { }

    @Override
    public final void onInitializationComplete(InitializationStatus loadAdError) { }
}
