// Stand-in for dmax's SpotsDialog (not served): a dialog showing its message in a plain TextView.
package dmax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class SpotsDialog extends Dialog {
    public SpotsDialog(Context context, String message, int themeResId) {
        super(context, themeResId);
        TextView text = new TextView(getContext());
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(message);
        setContentView(text);
    }
}
