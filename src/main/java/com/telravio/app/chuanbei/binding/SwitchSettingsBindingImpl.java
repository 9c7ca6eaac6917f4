/*
 * Binds one click handler to four setting rows, each a RelativeLayout paired with a label and a
 * switch. setClickHandler stores the handler, sets bit 0x1, notifies property 11 and requests a
 * rebind, while invalidateAll sets bit 0x2 for a full rebind. executeBindings takes a snapshot of
 * the bits and clears them under the lock. When either bit is present, it attaches the current
 * handler to all four rows, so a handler set before or after the first pass ends up on the rows.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class SwitchSettingsBindingImpl extends com.telravio.app.chuanbei.binding.BranchSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.js_tv, 5);
        sViewsWithIds.put(R.id.js_sw, 6);
        sViewsWithIds.put(R.id.code_tv, 7);
        sViewsWithIds.put(R.id.code_sw, 8);
        sViewsWithIds.put(R.id.slip_tv, 9);
        sViewsWithIds.put(R.id.slip_sw, 10);
        sViewsWithIds.put(R.id.remark_tv, 11);
        sViewsWithIds.put(R.id.remark_sw, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SwitchSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SwitchSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot index; a view of another type in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The four rows take the click binding, so their tags are reset to null once mapping has
        // found them.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        setRootTag(root);
        // The initial full rebind attaches the handler, null if none is set yet, on the first
        // pass.
        invalidateAll();
    }
    /**
     * Starts at -1 (every bit) until the constructor's invalidateAll sets it to 2; only read and
     * written under the lock.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone selects the listener block, because its mask 0x3 contains 2.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The handler is stored before the bit is set, so a pass that read the old handler still
        // leaves bit 0x1 behind and another pass applies the new one.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setClickHandler; a value of the wrong type throws ClassCastException,
        // and any other id returns false.
        if (11 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear share one lock, so a setter running during this pass sets a fresh
            // bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickHandler = this.clickHandler;
        // A null handler is passed to the rows unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstRow.setOnClickListener(ClickHandler);
            this.secondRow.setOnClickListener(ClickHandler);
            this.thirdRow.setOnClickListener(ClickHandler);
            this.fourthRow.setOnClickListener(ClickHandler);
        }
    }
}
