// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBindingUtil), written
// for this project because no registry here serves it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates binding layouts and finds or creates the binding of a layout's root view. */
public class DataBindingUtil {

    /** The project's layout-id-to-binding mapper (src/main/java/androidx/databinding). */
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private static final DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** The component used when none is given: this project has none. */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates layoutId and returns its new binding. When attached, the binding's root is the one
     * child the inflation added to parent (a layout with several roots is not supported).
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attached = parent != null && attachToParent;
        int childrenBefore = attached ? parent.getChildCount() : 0;
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            int added = parent.getChildCount() - childrenBefore;
            if (added != 1) {
                throw new IllegalStateException("Inflating layout "
                        + describe(root, layoutId) + " added " + added + " views; a binding needs one root");
            }
            root = parent.getChildAt(childrenBefore);
        }
        T binding = bind(component, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("Layout " + describe(root, layoutId)
                    + " has no binding in DataBinderMapperImpl");
        }
        return binding;
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    /**
     * Returns the binding of root: the existing one, or a new one for the layout named by the
     * root's tag "layout/<name>_0" (null if the mapper has no binding for that layout).
     */
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? layoutIdFromTag(root, (String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not the root of a binding layout, tag: " + tag);
        }
        return bind(component, root, layoutId);
    }

    /** Returns the binding already made for this root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The existing binding of root, else a new one from the mapper (null for an unknown layout). */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }

    /** "layout/fragment_show_0" -> the id of R.layout.fragment_show, or 0. */
    private static int layoutIdFromTag(View root, String tag) {
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith("layout") || slash < 0 || underscore <= slash + 1) {
            return 0;
        }
        String name = tag.substring(slash + 1, underscore);
        return root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
    }

    private static String describe(View root, int layoutId) {
        try {
            return root.getResources().getResourceEntryName(layoutId);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(layoutId);
        }
    }
}
