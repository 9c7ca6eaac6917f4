/*
 * Holds a layout with a root LinearLayout and one TRecyclerView, and stores a selected index and a
 * click handler for other code to read. Neither setter sets a bit or requests a rebind, and
 * executeBindings updates no views. As a result, the only pass this class schedules is the one
 * invalidateAll requests from the constructor.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class RecyclerIndexBindingImpl extends com.telravio.app.chuanbei.binding.RoleSelectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler is found by id in slot 1; the root in slot 0 needs no entry.
        sViewsWithIds.put(R.id.tRecyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 4, which keeps hasPendingBindings true until the pass clears it;
                // executeBindings tests no bit.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSelectedIndex(int SelectedIndex) {
        // Stores the value only: no bit is set, no listener is notified and no view changes.
        this.selectedIndex = SelectedIndex;
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Casting an Object to int unboxes through Integer, so a null value throws
            // NullPointerException and a value of another type throws ClassCastException.
            setSelectedIndex((int) variable);
        }
        else if (11 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no view reads the stored variables.
            this.dirtyFlags = 0;
        }
    }
}
