package app.databinding.v2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout-to-binding table that DataBindingUtil asks for a layout's binding (real builds generate it).
 */
public class BindingTable {

    public static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return null;
    }
}
