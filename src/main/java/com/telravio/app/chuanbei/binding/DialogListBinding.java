/*
 * Dialog layout binding that finds a title text, a TRecyclerView and a confirm text by view id and
 * hands them to the DialogCouponsBinding superclass. It has no variables or expressions of its
 * own. The constructor maps the view tree once, clears the root's binding tag and requests a first
 * bind. After that, executeBindings only resets the dirty state, so a binding pass never changes a
 * view.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public class DialogListBinding extends DialogCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 1, the only bit
     * this class uses; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the root LinearLayout, found through its binding tag,
        // and slots 1 to 3 come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id without storing anything, so setting a variable on
        // this layout is never rejected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order here must agree with sViewsWithIds: dialog_title 1 (titleText), confirm_tv 3
        // (confirmText), trecyclerview 2.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[3], (TRecyclerView)bindings[2]);
        // Clearing the root's tag after mapping removes the binding marker, which leaves the tag
        // free for other use.
        this.mRootLayout = (LinearLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.trecyclerview, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
    }
}
