// Stands in for androidx.databinding.ViewDataBinding (data binding runtime, not served): holds the root view,
// collects a layout's views into the binding array and runs pending bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and field count are ignored; the library keeps both.
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected void requestRebind() {
        // Posts on every call; the library merges repeated requests into one pending rebind.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    /**
     * Slot 0 takes the root when it carries a "layout/..." tag, slot N a view tagged "binding_N", and
     * views whose id is in viewsWithIds the slot mapped to that id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                bindings[0] = view;
            } else if (text.startsWith("binding_")) {
                put(bindings, Integer.parseInt(text.substring("binding_".length())), view);
            }
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            put(bindings, viewsWithIds.get(view.getId(), -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view) {
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }
}
