/*
 * Binds the change-password screen: the three password fields are only located, and the one bound
 * variable, a click listener, is attached to the title and the three row layouts. setClickListener
 * marks bit 0x1 and requests a rebind. executeBindings then pushes the listener whenever that bit
 * or the full-invalidation bit 0x4 is pending. setPosition only stores the value and triggers no
 * rebind.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class ChangePasswordBinding extends AccountPwdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three EditTexts are found by view id at indices 5 to 7. Indices 0 to 4 are found by
        // binding tag, which is why those tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.origin_et, 5);
        sViewsWithIds.put(R.id.new_et, 6);
        sViewsWithIds.put(R.id.renew_et, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;

    public ChangePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: 4, 6, 2, 5, 1, 7, 3.
        // Swapping two of them would pass the wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.titleView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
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
            // 4 is the full-invalidation bit. Together with the listener bit 0x1 it forms the 0x5
            // mask checked in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int Position) {
        // No dirty bit and no property notification, so no view is refreshed by this call.
        this.position = Position;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            // A null value for id 4 throws NullPointerException when the Integer is unboxed.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The same listener, null included, goes to all four views, so their click handling must
        // tell them apart by the view passed in.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.oldPasswordLayout.setOnClickListener(clickListener);
            this.newPasswordLayout.setOnClickListener(clickListener);
            this.confirmPasswordLayout.setOnClickListener(clickListener);
        }
    }

}
