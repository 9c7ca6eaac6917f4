// Stand-in for the androidx data binding runtime (not served by any registry here): maps a layout
// to the binding class that the data binding compiler generated for it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding for a root view of the given layout, or null if the layout is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/activity_main_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);
}
