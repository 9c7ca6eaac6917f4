/*
 * Drives a list footer from a single boolean. While loading is true, the progress bar is visible
 * and the hint shows the loading message; otherwise the bar is gone and the hint says there is
 * nothing more. setLoading stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits under the object lock and writes the new state to the
 * views. The constructor calls invalidateAll, so the first pass always writes both views.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoadMoreBindingImpl extends ListFooterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 3 views, which the private constructor reads as index 0 (the root
        // layout), 1 (the progress bar) and 2 (the hint text).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears each mapped view's tag once it has been placed into the bindings array.
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x2 on its own is enough to force a full
                // refresh, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set. executeBindings zeroes the field, so this
            // returns false after a pass until setLoading or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Sets the bit under the lock, so it cannot race with executeBindings reading and
            // clearing mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setLoading that arrives
            // mid-pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingBoolean = loading;
        int hintTextVisibleGone = 0;
        java.lang.String loadingHintText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(loadingBoolean) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            // read loading ? View.VISIBLE : View.GONE
            hintTextVisibleGone = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read loading ? "正在加载中..." : "没有更多了"
            loadingHintText = ((loadingBoolean) ? ("正在加载中...") : ("没有更多了"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(hintTextVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, loadingHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
