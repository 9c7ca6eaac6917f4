/*
 * Binds the views of the layout behind ActivityDeviceBindBinding and routes one bindable click
 * listener to its bind text view, left layout and icon image. There is no separate rootLayout
 * field, because slot 0 goes straight to the parent constructor. setClickListener sets bit 1 and
 * invalidateAll sets the flags to 2. executeBindings clears the flags under the lock and, when
 * either bit is set, applies the current listener to those three views.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class ModelCodeBindingImpl extends ActivityDeviceBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // model_tv and code_et sit at slots 4 and 5; slots 0 to 3 come from the layout, and slot 0
        // is a LinearLayout.
        sViewsWithIds.put(R.id.model_tv, 4);
        sViewsWithIds.put(R.id.code_et, 5);
    }

    public ModelCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the EditText, goes first because the parent constructor's parameters are not in
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.bindTv.setTag(null);
        this.leftLayout.setTag(null);
        this.modelTv.setTag(null);
        this.iconImg.setTag(null);
        // setRootTag links the root view to this binding so that binding the same view later can
        // find it.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the flags to 2.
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
        // 11 matches the property id that setClickListener notifies.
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
        // Mask 3 joins bit 1 (listener changed) and bit 2 (invalidated); modelTv and the edit text
        // are given no listener.
        if ((dirtyFlags & 3) != 0) {
            this.bindTv.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.iconImg.setOnClickListener(clickListener);
        }
    }
}
