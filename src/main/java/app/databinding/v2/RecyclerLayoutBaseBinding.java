/*
 * Holds a list layout's RecyclerView, SwipeRefreshLayout and no-result TextView as final public
 * fields. A concrete subclass finds them and passes them in, and the constructor stores them after
 * handing the root to ViewDataBinding.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFileList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvNoResult;
    public RecyclerLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFileList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView tvNoResult
    ) {
        // The count comes from the subclass, which passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFileList = rvFileList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoResult = tvNoResult;
    }
}
