package app.databinding.v2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

/**
 * Layout-to-binding table that DataBindingUtil asks for a layout's binding (real builds generate it).
 */
public class BindingTable {

    public static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_webview) {
            return new WebViewLayoutBinding(component, root);
        } else if (layoutId == R.layout.activity_gallery) {
            return new TabbedViewerBinding(component, root);
        } else if (layoutId == R.layout.file_list_layout) {
            return new FileListLayoutBinding(component, root);
        } else if (layoutId == R.layout.file_item) {
            return new FileItemBinding(component, root);
        } else if (layoutId == R.layout.activity_full_view) {
            return new MediaViewerBinding(component, root);
        }
        return null;
    }
}
