/*
 * Connects activity_company_list to its thirteen views and keeps one variable, a click listener,
 * attached to four of them. The static id-to-slot table drives mapBindings, and the private
 * constructor casts each slot for the superclass. setClickListener stores the listener, raises
 * dirty bit 0x1 and asks for a rebind. executeBindings then snapshots and clears the bits under
 * this instance's lock. If either the listener bit or the full-rebind bit 0x2 was set, it installs
 * the listener on the industry, status, search and mask views.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for activity_company_list: 14 slots, the root at 0 and the views at 1 to 13; every view
 * is bound by id.
 */
public class CompanyListBindingImpl extends CompanyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the slot that mapBindings fills. For example, search_view goes to slot 8
        // and is cast to LinearLayout, and recycler_view goes to slot 13 and is cast to
        // TRecyclerView.
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.sub_list_view, 6);
        sViewsWithIds.put(R.id.mask_view, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.industry_view, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public CompanyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CompanyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the starting value of -1 becomes 0x2. The first pass then installs
        // whatever listener is current, which is null until one is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and every other id returns false. A value that is not an
        // OnClickListener throws ClassCastException.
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
        // The field is written before the bit is raised, so the pass that later clears the bit
        // sees the new listener. notifyPropertyChanged(11) informs observers of variable 11, and
        // requestRebind schedules executeBindings.
        this.clickListener = ClickListener;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 joins the listener bit and the full-rebind bit. Flags are 0x2 after
        // construction and 0x1 after a later setClickListener, and both give a nonzero result. One
        // listener serves all four views, so it can tell them apart only by the View passed to
        // onClick. Passing null removes the listener from all four.
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.industryView.setOnClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
            this.searchView.setOnClickListener(clickListener);
            this.maskView.setOnClickListener(clickListener);
        }
    }
}
