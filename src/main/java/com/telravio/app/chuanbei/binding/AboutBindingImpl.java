/*
 * Wires the about screen's views and keeps one dirty flag for them. The constructor maps the
 * inflated tree into five slots, passes four to the parent, keeps the root and calls invalidateAll
 * so a binding pass is scheduled. No variable or observable field is bound, so executeBindings
 * only clears the flag under the instance lock. After that, hasPendingBindings reports false until
 * the next invalidateAll.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class AboutBindingImpl extends AboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its index in the bindings array; index 0 holds the root, so
        // these ids use 1 to 4.
        sViewsWithIds.put(R.id.version_tv, 1);
        sViewsWithIds.put(R.id.evaluate_view, 2);
        sViewsWithIds.put(R.id.prodocol_view, 3);
        sViewsWithIds.put(R.id.copyright_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flags marking which properties need to be updated
    private long mDirtyFlags = -1L;
    public AboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: the root plus the four ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[1]
                ,(android.widget.LinearLayout) bindings[3]
                ,(android.widget.LinearLayout) bindings[2]
                ,(android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and 1 is the only bit this binding ever
                // sets.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
