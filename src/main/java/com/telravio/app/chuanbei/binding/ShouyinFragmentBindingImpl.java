/*
 * Connects the sixteen views of fragment_shouyin to the ShouyinFragmentBinding fields that
 * HomeFragment2 drives. Those views include the banner, the swipe-refresh layout and the
 * RiseNumTextView headline. The constructor maps the views once and requests a full rebind.
 * setClickListener only keeps the listener, so HomeFragment2 also attaches it to each clickable
 * view itself. executeBindings just clears the dirty flags.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for fragment_shouyin: 17 slots, the root at 0 and the views at 1 to 16; every view is
 * bound by id.
 */
public class ShouyinFragmentBindingImpl extends ShouyinFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order fixes the constructor's casts: banner at 2, refresh_layout at 13 and
        // rise_num_text at 16 reach the typed fields HomeFragment2 uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.header_panel, 3);
        sViewsWithIds.put(R.id.balance_panel, 4);
        sViewsWithIds.put(R.id.balance_text, 5);
        sViewsWithIds.put(R.id.income_text, 6);
        sViewsWithIds.put(R.id.expense_text, 7);
        sViewsWithIds.put(R.id.action_panel, 8);
        sViewsWithIds.put(R.id.scan_text, 9);
        sViewsWithIds.put(R.id.collect_text, 10);
        sViewsWithIds.put(R.id.menu_left_panel, 11);
        sViewsWithIds.put(R.id.menu_right_panel, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.order_count_text, 14);
        sViewsWithIds.put(R.id.refund_text, 15);
        sViewsWithIds.put(R.id.rise_num_text, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public ShouyinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root plus slots 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShouyinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type for that slot; a mismatch fails when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.telravio.app.chuanbei.ui.view.RiseNumTextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind once all views are stored.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run and zeroed the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; pending bits are replaced because a full pass covers
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11, the clickListener, is the only variable; other ids return false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener only; the views get it from HomeFragment2's own setOnClickListener
        // loop.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits that a concurrent setter raises for the next pass.
            mDirtyFlags = 0;
        }
    }
}
