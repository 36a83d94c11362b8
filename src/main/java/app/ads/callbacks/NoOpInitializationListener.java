package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Mobile Ads initialisation listener that deliberately does nothing; use the shared INSTANCE.
 */
final public class NoOpInitializationListener implements OnInitializationCompleteListener {

    /**
     * The listener holds no state, so one shared instance serves every initialisation call.
     */
    public final static NoOpInitializationListener INSTANCE = new NoOpInitializationListener();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private NoOpInitializationListener() { }

    @Override
    public final void onInitializationComplete(InitializationStatus status) { }
}
