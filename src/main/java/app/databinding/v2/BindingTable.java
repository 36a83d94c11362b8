package app.databinding.v2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;

/**
 * Layout-to-binding table that DataBindingUtil asks for a layout's binding (real builds generate it).
 */
public class BindingTable {

    /**
     * Each listed layout id maps to one binding class, and any other id returns null rather than
     * throwing.
     */
    public static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        // Binding class names do not follow the layout names (activity_whatsapp gives
        // TabsLayoutBinding), so look a layout's binding up here.
        if (layoutId == R.layout.activity_main_2) {
            return new HomeBinding(component, root);
        } else if (layoutId == R.layout.activity_whatsapp) {
            return new TabsLayoutBinding(component, root);
        } else if (layoutId == R.layout.fragment_whatsapp_image) {
            return new PermissionLayoutBinding(component, root);
        } else if (layoutId == R.layout.activity_facebook) {
            return new FacebookLoginBinding(component, root);
        } else if (layoutId == R.layout.activity_instagram) {
            return new InstagramLoginBinding(component, root);
        } else if (layoutId == R.layout.activity_twitter) {
            return new TwitterLayoutBinding(component, root);
        } else if (layoutId == R.layout.activity_webview) {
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
