/*
 * Holds the four views of a download list item as final public fields so callers reach them
 * without lookups. A concrete subclass finds the views and passes them in, and the constructor
 * only stores them after handing the root to ViewDataBinding.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imImage;
    @NonNull
    public final android.widget.ImageView imPlay;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final android.widget.TextView tvDownload;
    public DownloadItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imImage
        , android.widget.ImageView imPlay
        , android.widget.RelativeLayout rlMain
        , android.widget.TextView tvDownload
    ) {
        // The concrete subclass passes 0 as the local field count, so ViewDataBinding watches no
        // observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.imImage = imImage;
        this.imPlay = imPlay;
        this.rlMain = rlMain;
        this.tvDownload = tvDownload;
    }
}
