/*
 * Binds the activity_bill layout. It collects 22 views of mixed types into slots and hands them to
 * the parent class as typed fields, then keeps the root LinearLayout itself. A click listener and
 * an ObservableInt page index can be set as variables. Both are only stored, and executeBindings
 * touches no view.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for activity_bill: 23 slots, the root at 0 and the views at 1 to 22; every view is bound
 * by id.
 */
public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        sViewsWithIds.put(R.id.action_layout, 6);
        sViewsWithIds.put(R.id.item_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
        sViewsWithIds.put(R.id.body_layout, 10);
        sViewsWithIds.put(R.id.recycler_list, 11);
        sViewsWithIds.put(R.id.top_divider, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
        sViewsWithIds.put(R.id.amount_text, 14);
        sViewsWithIds.put(R.id.note_text, 15);
        sViewsWithIds.put(R.id.left_layout, 16);
        sViewsWithIds.put(R.id.right_layout, 17);
        sViewsWithIds.put(R.id.first_text, 18);
        sViewsWithIds.put(R.id.second_text, 19);
        sViewsWithIds.put(R.id.third_text, 20);
        sViewsWithIds.put(R.id.extra_layout, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): mClickListener
        flag 1 (0x2L): mPageIndex
        flag 2 (0x4L): full rebind
    */
    private long mDirtyFlags = -1L;

    public ActivityBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: slot 0 for the root and 22 slots for the id-bound views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers: slot 7 must be the ListView with the id item_list,
        // slot 11 the TRecyclerView with the id recycler_list, and slot 22 the ViewPager. A layout
        // whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // The root's layout tag is cleared only after mapBindings has read it, and setRootTag then
        // links the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit (0x4), so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending, even though executeBindings would only
            // clear it.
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
        // 11 selects the click listener and 8 the page index. The ids differ, so the order of the
        // checks does not change the result; any other id returns false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt PageIndex) {
        // The ObservableInt is stored but never registered for changes, so later changes to its
        // value do not mark this binding dirty.
        this.mPageIndex = PageIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock is the whole of the binding step here;
            // no view is updated.
            mDirtyFlags = 0;
        }
    }
}
