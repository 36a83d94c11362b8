// Stand-in for the permissions helper's Permissions (nabinbhandari Permissions, not served):
// a(context, permissions, rationale, options, handler) = check. Granted permissions call handler.b() at once;
// otherwise PermissionsActivity asks for them and calls handler.b() when all are granted. The rationale and the
// options are not used.
package e.h.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class b {
    public static void a(Context context, String[] permissions, String rationale, Object options, a handler) {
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
        handler.b();
    }
}
