// Stand-in for the permissions helper's PermissionHandler (nabinbhandari Permissions, not served).
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    /**
     * Only onGranted; the library's handler also has onDenied.
     */
    public abstract void onGranted();
}
