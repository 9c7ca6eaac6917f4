/*
 * Binds the account edit form. Eighteen slots hold text fields, dividers, rows, a status Switch
 * and the role and bind texts; they are mapped and passed to the AccountManageBinding superclass.
 * The only binding logic attaches one click listener to the name row and the option row.
 * setClickListener sets bit 1 and requests a rebind, and invalidateAll sets bit 4. executeBindings
 * copies and clears the bits under the lock and attaches the listener when either bit is set; the
 * state variable is stored but starts no rebind.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class UserEditBinding extends AccountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public UserEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 3 to 17 come from the id table; slot 0 (the root) and slots 1 and 2 are found
        // through binding tags, which the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the click listener and id 4 is the state; any other id returns false. The state
        // must be a non-null Integer, because setState unboxes it.
        if(11 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else if(4 == variableId) {
            this.setState((Integer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setState(int state) {
        // Sets no dirty bit and requests no rebind: executeBindings never reads the state, so
        // changing it updates no view.
        this.state = state;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener mClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        mClickListener = this.clickListener;

        // Mask 5 covers a listener change and a full invalidation. Passing a null listener removes
        // the click handlers from both rows.
        if ((5L & dirtyFlags) != 0L) {
            this.nameRow.setOnClickListener(mClickListener);
            this.optionRow.setOnClickListener(mClickListener);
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
            // Bit 4 is the full-invalidation mark; it replaces the initial -1 when the constructor
            // calls this.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    private UserEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters take slots in the order shown, not in slot order. Adding a view
        // means inserting it at its parameter position, giving it a slot number and adding that
        // slot to the id table.
        super(bindingComponent, root, 0, (View)bindings[12], (TextView)bindings[13], (LinearLayout)bindings[2], (EditText)bindings[14], (EditText)bindings[15], (EditText)bindings[6], (View)bindings[4], (LinearLayout)bindings[5], (EditText)bindings[17], (EditText)bindings[9], (View)bindings[7], (LinearLayout)bindings[8], (TextView)bindings[11], (LinearLayout)bindings[1], (Switch)bindings[10], (EditText)bindings[16], (EditText)bindings[3]);
        this.nameRow.setTag((Object)null);
        this.mRootLayout = (LinearLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.optionRow.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_et, 3);
        sViewsWithIds.put(R.id.pwd_divider, 4);
        sViewsWithIds.put(R.id.pwd_view, 5);
        sViewsWithIds.put(R.id.password_et, 6);
        sViewsWithIds.put(R.id.repwd_divider, 7);
        sViewsWithIds.put(R.id.repwd_view, 8);
        sViewsWithIds.put(R.id.repassword_et, 9);
        sViewsWithIds.put(R.id.status_sw, 10);
        sViewsWithIds.put(R.id.role_tv, 11);
        sViewsWithIds.put(R.id.bind_divider, 12);
        sViewsWithIds.put(R.id.bind_tv, 13);
        sViewsWithIds.put(R.id.mobile_et, 14);
        sViewsWithIds.put(R.id.nickname_et, 15);
        sViewsWithIds.put(R.id.truename_et, 16);
        sViewsWithIds.put(R.id.remark_et, 17);
    }
}
