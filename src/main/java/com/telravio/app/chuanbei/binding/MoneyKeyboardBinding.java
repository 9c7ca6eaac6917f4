/*
 * Binds the money-entry keypad layout. It passes a Keyboard view, member and login texts, a member
 * container, a money text and a remark text to the MicropayBinding superclass. It declares no
 * variables or expressions: the constructor maps seven slots, clears the root tag and requests a
 * bind, and executeBindings only resets the dirty flag.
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
import com.telravio.app.chuanbei.ui.view.Keyboard;

public class MoneyKeyboardBinding extends MicropayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public MoneyKeyboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            // Bit 1 is the only flag and simply marks a pending bind.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MoneyKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects keyboard (5), login text (3), member text (2), member container
        // (1), money text (4) and remark text (6), in that order. These slot numbers must match
        // the id table below.
        super(bindingComponent, root, 0, (Keyboard)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[6]);
        this.mRootLayout = (LinearLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_view, 1);
        sViewsWithIds.put(R.id.member_tv, 2);
        sViewsWithIds.put(R.id.login_tv, 3);
        sViewsWithIds.put(R.id.money_tv, 4);
        sViewsWithIds.put(R.id.keyboard, 5);
        sViewsWithIds.put(R.id.remark_tv, 6);
    }
}
