// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBinderMapper), written
// for this project because no registry here serves it.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to a new binding for an inflated view of that layout. The project's
 * DataBinderMapperImpl extends this.
 */
public abstract class DataBinderMapper {

    /** Returns a new binding for view, a root of layoutId, or null if the layout has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
