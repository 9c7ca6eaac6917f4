/*
 * Binds a merchant row to three views and forwards taps on the action view to an item listener.
 * Setting merchant, position or item sets a dirty bit and requests a rebind. executeBindings then
 * writes the merchant name to nameView, and attaches clickListener2 to actionView only on a full
 * refresh. On a tap, the PositionClickListener calls back into onItemClick. That method reads the
 * current merchant, position and item, and calls item.onItemClick if an item listener is set.
 * setClickListener and setExtras only store their value.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.listener.PositionClickListener;

public class MerchantSelectItemBindingImpl extends MerchantSelectItemBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView actionView;
    /**
     * Created once in the constructor and never replaced, so actionView always holds this same
     * listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public MerchantSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, which the private constructor reads as index 0 (the root
        // layout), 1 (the name text) and 2 (the action text).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MerchantSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange returns
        // false. No views are passed up; they are kept in the private fields below.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full refresh bit. It alone triggers both the name write (mask 0x21)
                // and the listener attachment (mask 0x20).
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setMerchant((com.telravio.app.chuanbei.bean.MmsMerchant) variable);
        }
        else if (9 == variableId) {
            setPosition((int) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setItem((com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener) variable);
        }
        else if (7 == variableId) {
            setExtras((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchant(@Nullable com.telravio.app.chuanbei.bean.MmsMerchant Merchant) {
        this.merchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets bit 0x1, so the next pass rewrites nameView from the new merchant.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the value only, with no dirty bit, notification or rebind. No view in this row
        // reads it in executeBindings.
        this.clickListener = ClickListener;
    }
    @Override
    public void setPosition(int Position) {
        // Sets bit 0x2 and requests a rebind, although executeBindings reads no position. The
        // value only matters when onItemClick reads it at tap time.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener Item) {
        // Sets bit 0x8, which no view update checks. Like position, the item is read only when
        // actionView is tapped.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        // Stored only, with no dirty bit or rebind.
        this.extras = Extras;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantName = null;
        // Copies the field into a local so that both checks in this pass use the same merchant
        // reference.
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.merchant;

        // Example: setMerchant(m) leaves dirtyFlags 0x1, and 0x1 & 0x21 is nonzero, so nameView
        // gets m.name. If merchant is null, merchantName stays null and null is passed to setText.
        if ((dirtyFlags & 0x21L) != 0) {
                if (merchant != null) {
                    // read merchant.name
                    merchantName = merchant.name;
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, merchantName);
        }
        // True only when 0x20 was set, that is after construction or invalidateAll. A setMerchant
        // alone does not reattach the listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionView.setOnClickListener(this.clickListener2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.merchant;
        int position = this.position;
        android.view.View _listener = callbackArg_1;
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClick(_listener, position, merchant);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchant
        flag 1 (0x2L): position
        flag 3 (0x8L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
