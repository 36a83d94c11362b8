// Part of the stand-in for the permissions helper (nabinbhandari Permissions, not served): the window-less activity
// Permissions.check starts to request permissions. It calls the pending handler's onGranted() when all are
// granted, then finishes.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionHandler pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionHandler handler = pending;
        pending = null;
        // On denial nothing is called; the library calls the handler's onDenied.
        if (granted && handler != null) {
            handler.onGranted();
        }
        finish();
    }
}
