/*
 * Abstract base for clipboard primary-clip change listeners; subclasses supply
 * onPrimaryClipChanged.
 */
package app.status.download;

import android.content.ClipboardManager;

public abstract class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
