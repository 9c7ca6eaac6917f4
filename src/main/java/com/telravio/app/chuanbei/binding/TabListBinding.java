/*
 * Binds a layout with a title text, a TRecyclerView and a TabLayout, handing them to the
 * FragmentShopBinding superclass, and accepts one variable, a click listener. The listener is only
 * stored: setClickListener sets no dirty bit and requests no rebind, and executeBindings just
 * resets the flags. As a result, no view here receives the listener.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public class TabListBinding extends FragmentShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TabListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the tagged root and slots 1 to 3 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the click listener; any other id returns false. A value of another type fails
        // the cast with a ClassCastException.
        if(11 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; no branch in executeBindings reads it.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    private TabListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler (slot 2), the tab layout (slot 3) and the title (slot
        // 1), in that order, matching the id table.
        super(bindingComponent, root, 0, (TRecyclerView)bindings[2], (TabLayout)bindings[3], (TextView)bindings[1]);
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tRecyclerView, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
    }
}
