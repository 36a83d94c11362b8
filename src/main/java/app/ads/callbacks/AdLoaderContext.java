package app.ads.callbacks;

import android.content.Context;

import e.d.d.m.d_2;

/**
 * Holds the config and context handed to the loader; both fields are fixed at construction.
 */
public class AdLoaderContext implements e.d.d.m.s {
    public final d_2 adConfig;
    public final Context context;

    public AdLoaderContext(d_2 adConfig, Context context) {
        this.adConfig = adConfig;
        this.context = context;
    }
}
