/*
 * Implements the dialog binding for a dialog with two edit texts, wiring one bindable click
 * listener to its title, cancel and ok views. setClickListener stores the listener, sets dirty bit
 * 1, announces property 11 and requests a rebind, while invalidateAll sets the flags to 2.
 * executeBindings takes and clears the flags under the object's lock and, if either bit is set,
 * gives the same listener to all three views, so the listener has to tell the clicks apart by
 * view.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class MobileWithdrawBindingImpl extends DialogBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two edit texts are found by id at slots 4 and 5; slots 0 to 3 hold the root layout
        // and three text views taken from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_et, 4);
        sViewsWithIds.put(R.id.dw_et, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public MobileWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, three text views and the two id-mapped edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MobileWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelTv.setTag(null);
        this.okTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Begins at -1 so bindings count as pending until the constructor's invalidateAll sets the
     * flags to exactly 2.
     */
    private long m_dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            m_dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, so the caller can tell the
        // value was not applied.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            m_dirtyFlags |= 1;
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
            dirtyFlags = m_dirtyFlags;
            m_dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits, so either a listener change or a full invalidation re-applies the
        // listener to all three views; a null listener removes each view's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleTv.setOnClickListener(clickListener);
            this.cancelTv.setOnClickListener(clickListener);
            this.okTv.setOnClickListener(clickListener);
        }
    }
}
