/*
 * Holds the four views of a file list item as final public fields. A concrete subclass finds the
 * views and passes them in, and the constructor stores them after giving the root to
 * ViewDataBinding.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imLeft;
    @NonNull
    public final android.widget.ImageView imRight;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final android.widget.TextView tvFileName;
    public FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imLeft
        , android.widget.ImageView imRight
        , android.widget.RelativeLayout rlMain
        , android.widget.TextView tvFileName
    ) {
        // The concrete subclass passes 0, so ViewDataBinding tracks no observable fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imLeft = imLeft;
        this.imRight = imRight;
        this.rlMain = rlMain;
        this.tvFileName = tvFileName;
    }
}
