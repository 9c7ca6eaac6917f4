/*
 * Wraps a layout holding a TRecyclerView. Nothing is bound to its views: setClickListener only
 * stores the listener, and executeBindings only clears the dirty bits. The view set-up happens in
 * the constructor, which captures the container and the recycler view and passes the recycler view
 * to the superclass.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class RecyclerBinding extends RefundFlowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at index 1; the container at index 0 is found by
        // binding tag.
        sViewsWithIds.put(R.id.tRecyclerView, 1);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;

    public RecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[1]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit 2. hasPendingBindings reports true until the next
            // executeBindings clears it, though no view changes result.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // No dirty bit and no rebind, so storing a new listener never reaches any view from this
        // class.
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        // Only the pending bits are reset, so that hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
