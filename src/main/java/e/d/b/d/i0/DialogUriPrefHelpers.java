package e.d.b.d.i0;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The project's own helpers: safe dismiss, path from a Uri, and String values in the "MyPref"
 * preferences.
 */
public class DialogUriPrefHelpers {

    /**
     * Dismisses the dialog when it is non-null and showing.
     */
    public static void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Absolute file path of a file:// Uri, or of a content:// Uri through its DATA column; null
     * when the provider has no row.
     */
    public static String pathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the DATA column is requested; getColumnIndexOrThrow throws IllegalArgumentException
        // if the provider leaves it out.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        // The finally block closes the cursor even when the column lookup throws.
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) : null;
        } finally {
            cursor.close();
        }
    }

    public static String getStringPref(Context context, String key, String defValue) {
        // Reader and writer must both name "MyPref", or values written here are not found.
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putStringPref(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value is readable in this process at
        // once.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
