/*
 * Abstract data-binding base for a status tab layout. The constructor is handed every view of the
 * layout but keeps only four as public fields. The description, title, path and button text views
 * are accepted and not stored.
 */
package app.databinding.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a status tab: the list, its empty text and the allow-access panel with its button.
 */
public abstract class PermissionLayoutBaseBinding extends ViewDataBinding {
    public final CardView allowAccess;
    public final RelativeLayout permissionLayout;
    public final RecyclerView recyclerView;
    public final TextView tvNoResult;

    public PermissionLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView allowAccess, TextView allowAccessTv, TextView path11, TextView pathNormal,
            TextView perDesc1, TextView perDesc2, TextView perDesc3, TextView perTitle,
            RelativeLayout permissionLayout, RecyclerView rvFileList, TextView tvNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowAccess = allowAccess;
        this.permissionLayout = permissionLayout;
        // The rvFileList argument is stored as recyclerView, so code using this base reads the
        // list under that name.
        this.recyclerView = rvFileList;
        this.tvNoResult = tvNoResult;
    }
}
