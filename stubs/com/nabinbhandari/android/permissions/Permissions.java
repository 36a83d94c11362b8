// Stand-in for the permissions helper's Permissions (nabinbhandari Permissions, not served): check calls
// handler.onGranted() at once for granted permissions; otherwise PermissionsActivity asks for them and calls
// handler.onGranted() when all are granted. The rationale and the
// options are not used.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Object options, PermissionHandler handler) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionsActivity.pending = handler;
                Intent intent = new Intent(context, PermissionsActivity.class)
                        .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
        handler.onGranted();
    }
}
