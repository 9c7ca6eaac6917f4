/*
 * Binds a filter panel's account section by attaching one click listener to the account name,
 * account layout and balance layout. The status and role controls are passed to the base class as
 * id-only views with no bindings. setClickListener sets a dirty bit and requests a rebind, while
 * setTypeface only stores its value. executeBindings applies the listener after a listener change
 * or a full rebind.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.TableLayout;

public class StatusFilterBinding extends FilterAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 4 to 10, after the root and the three tagged views in slots
        // 1 to 3, so mapBindings needs eleven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.enable_tv, 6);
        sViewsWithIds.put(R.id.disable_tv, 7);
        sViewsWithIds.put(R.id.role_tv, 8);
        sViewsWithIds.put(R.id.role_layout, 9);
        sViewsWithIds.put(R.id.ok_tv, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: typeface, bit 1: click listener, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public StatusFilterBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }
    private StatusFilterBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Views are passed in the base constructor's parameter order, not slot order, so a layout
        // change must keep each slot matched to its parameter.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[3]
            , (TextView) _bindings[7]
            , (LinearLayout) _bindings[2]
            , (TextView) _bindings[6]
            , (LinearLayout) _bindings[1]
            , (TextView) _bindings[10]
            , (TableLayout) _bindings[9]
            , (TextView) _bindings[8]
            , (TableLayout) _bindings[5]
            , (TextView) _bindings[4]
            );
        // Tags are cleared only on the three views that receive the listener, and on the root.
        this.accountName.setTag(null);
        this.accountLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 replaces any pending bits, since the single update
                // branch also tests it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 and 11 are routed to setters; any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setTypeface((Typeface) variable);
        }
        else if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeface(@Nullable Typeface Typeface) {
        this.mTypeface = Typeface;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Bits are read and cleared together under the lock, so a concurrent setter's bit is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x6 means a listener change or a full rebind. The same listener, possibly null,
        // goes on all three views, so it must tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.accountName.setOnClickListener(clickListener);
            this.accountLayout.setOnClickListener(clickListener);
            this.balanceLayout.setOnClickListener(clickListener);
        }
    }
}
