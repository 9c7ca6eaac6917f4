/*
 * Binds the activity_account_merchant layout. It collects the layout's views into slots, hands
 * slots 1 to 8 to the parent class as typed fields and keeps the root view itself. The page count
 * and the click listener are only stored, and executeBindings applies nothing to the views.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for activity_account_merchant: 9 slots, the root at 0 and the views at 1 to 8; every
 * view is bound by id.
 */
public class AccountMerchantBindingImpl extends AccountMerchantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot number, and these numbers must match the casts
        // given to the parent constructor; reordering one without the other breaks the casts.
        sViewsWithIds.put(R.id.account_list, 1);
        sViewsWithIds.put(R.id.merchant_list, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.left_panel, 7);
        sViewsWithIds.put(R.id.right_panel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): pageCount
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): full rebind
    */
    private long mDirtyFlags = -1L;

    public AccountMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slot 0 for the root and one slot for each of the eight id-bound
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[1]
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared only after mapBindings has
        // read it, and setRootTag then ties the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the initial full rebind included, counts as pending until
            // executeBindings resets the flags to 0.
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
        // Ids other than 8 and 11 return false, which tells the caller that this binding has no
        // such variable.
        if (8 == variableId) {
            setPageCount((androidx.databinding.ObservableInt) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageCount(@Nullable androidx.databinding.ObservableInt PageCount) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.pageCount = PageCount;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets a fresh bit instead of being lost; the copy is not used after this.
            mDirtyFlags = 0;
        }
    }
}
