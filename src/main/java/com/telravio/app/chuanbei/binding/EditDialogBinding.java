/*
 * Binds an edit dialog layout whose only bound variable is a click listener, and that listener is
 * attached to the cancel button alone. setClickListener sets bit 0x1 and requests a rebind.
 * executeBindings applies the listener when that bit or the full-invalidation bit 0x2 is pending.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class EditDialogBinding extends MemberLoginDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id at indices 2 to 6. Index 0 (the container) and index 1 (the
        // cancel button) are found by binding tag, which is why their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.editview, 3);
        sViewsWithIds.put(R.id.scan_img, 4);
        sViewsWithIds.put(R.id.two_btn_layout, 5);
        sViewsWithIds.put(R.id.dialog_btn_ok, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;

    public EditDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in total, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: cancel button (index 1), OK button (6),
        // title (2), edit view (3), scan image (4), two-button layout (5).
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.telravio.app.chuanbei.ui.view.EditView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.cancelButton.setTag(null);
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
            // 2 is the full-invalidation bit; with 0x1 it makes the 0x3 mask used in
            // executeBindings.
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
        // Only id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // No other view in this layout receives the listener here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(clickListener);
        }
    }
}
