package customtabs.service;

import android.os.IInterface;

/**
 * Callback binder handed to CustomTabsService.newSession; only asBinder is used.
 */
public interface CustomTabsCallback extends IInterface {
}
