/*
 * Dialog button listener that ignores both the dialog and the button index it receives.
 */
package app.ui;

import android.content.DialogInterface;

public class NoopDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
