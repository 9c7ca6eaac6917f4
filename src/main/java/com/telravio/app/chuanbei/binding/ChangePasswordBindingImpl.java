/*
 * Connects the password-change screen's views to two bindable values, a click listener and an int
 * limit, and applies the listener to the title view when bindings run. setClickListener stores the
 * value, sets dirty bit 1, announces property 11 and requests a rebind, while invalidateAll sets
 * the flags to 4. executeBindings later copies and zeroes the flags under the object's lock and
 * re-applies the listener if either bit is set.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class ChangePasswordBindingImpl extends ActivityPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids land at these slots of the bindings array; slots 0 and 1 are not in this
        // map and are read below as the root layout and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd_et, 2);
        sViewsWithIds.put(R.id.new_pwd_et0, 3);
        sViewsWithIds.put(R.id.new_pwd_et1, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the parent constructor's parameter order, which is why the
        // edit-text slots appear as 3, 4, 2 rather than in slot order; a wrong index gives a field
        // the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags on the views mapped from the layout so they no longer carry binding
        // markers.
        this.titleTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, so bindings count as pending until the constructor's
     * invalidateAll replaces the value with 4.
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
            m_dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the same id setClickListener passes to notifyPropertyChanged; for id 4 the
        // (int) cast unboxes, so a null or non-Integer value throws instead of returning false.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setLimit((int) variable);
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
    /**
     * Stores into limit but sets no dirty bit and requests no rebind, so nothing redraws from
     * this call.
     */
    @Override
    public void setLimit(int Limit) {
        this.limit = Limit;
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
        // 0x5 is bit 1 from setClickListener plus bit 4 from invalidateAll, so a full invalidation
        // also re-applies the listener; a null listener removes the title view's listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleTv.setOnClickListener(clickListener);
        }
    }
}
