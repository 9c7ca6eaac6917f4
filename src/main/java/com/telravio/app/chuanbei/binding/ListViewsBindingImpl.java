/*
 * Concrete binding behind MyAuthBinding for a layout whose root LinearLayout holds two ListViews
 * found by id. The constructor maps three view slots (root at index 0, the lists at 1 and 2),
 * hands the lists to the parent and calls invalidateAll, which sets dirty bit 0x4 and schedules a
 * rebind. Handler and position can be set through setVariable or directly, but both setters only
 * store the value, and executeBindings just clears the dirty flags, so no view here is updated
 * from them.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class ListViewsBindingImpl extends MyAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes in the array that mapBindings returns; index 0 is the root,
        // which is why the lists start at 1.
        sViewsWithIds.put(R.id.listview0, 1);
        sViewsWithIds.put(R.id.listview1, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any check reads it.
     */
    private long mDirtyFlags = -1L;

    public ListViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; only executeBindings brings it back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 4 are the generated ids for handler and position; any other id returns false,
        // which tells the caller this layout has no such variable.
        if (11 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            // The value is cast and unboxed, so for id 4 it must be a non-null Integer or this
            // throws.
            setPosition(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener clickListener) {
        // Stores only: no dirty bit is set and no rebind is requested.
        this.handler = clickListener;
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidateAll()
    flag mapping end*/
}
