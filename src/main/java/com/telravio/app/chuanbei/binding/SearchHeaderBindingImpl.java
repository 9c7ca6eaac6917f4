/*
 * Binds a search header whose three slots hold the root layout, an icon TextView and a search_tv
 * TextView. It keeps the click listener and icon typeface in two dirty bits guarded by the
 * instance lock. setClickListener and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the bits in one locked step, then sets the icon typeface only when bit 1 is set
 * and the layout's listener when either bit is set.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.FontManager;

public class SearchHeaderBindingImpl extends SearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView searchIcon;

    // dirty flags: bit 0 = click listener, bit 1 = icon typeface
    private long mDirtyFlags = -1L;
    public SearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: the root in slot 0, the icon in slot 1 and search_tv in
        // slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[2]
                ,(android.widget.LinearLayout) bindings[0]
                );
        // Slot 1 is kept here rather than passed to the parent, so searchIcon stays private to this
        // class.
        this.searchIcon = (android.widget.TextView) bindings[1];
        this.searchIcon.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, but executeBindings tests the listener against mask 0x3, so a
                // full invalidation still reapplies both the typeface and the listener.
                mDirtyFlags = 2L;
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
        // 11 is the id of the click listener variable
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Example: when this is called alone, the flags become 0x1, so the next pass skips the
            // typeface and only reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and clearing in one locked step means a flag set during the view updates
            // below is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.Typeface searchIconTypeface = null;

        if ((dirtyFlags & 0x2L) != 0) {
            FontManager fontManager = FontManager.getInstance();
            // If there is no FontManager instance, the typeface stays null and setTypeface
            // receives null.
            if (fontManager != null) {
                searchIconTypeface = fontManager.getIconTypeface();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchIcon.setTypeface(searchIconTypeface);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchLayout.setOnClickListener(clickListener);
        }
    }
}
