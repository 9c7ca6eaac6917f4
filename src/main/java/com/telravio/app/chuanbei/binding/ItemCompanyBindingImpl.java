/*
 * Binds one MmsMerchant to an item_company row and posts the merchant on the default EventBus when
 * the row is tapped. setMerchant stores the merchant, raises bit 0x1 and requests a rebind.
 * setPosition only stores its value. executeBindings snapshots the bits under this instance's
 * lock, writes fullName when the merchant bit or the full-rebind bit 0x4 is set, and attaches the
 * click handler only on a full rebind.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for item_company: 2 slots, the root at 0 and the views at 1 to 1; every view is bound by
 * id.
 */
public class ItemCompanyBindingImpl extends ItemCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // name_text is placed in bindings[1] and cast to TextView for the superclass.
        sViewsWithIds.put(R.id.name_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): mMerchant
        flag 1 (0x2L): mPosition
        flag 2 (0x4L): full rebind
    */
    private long mDirtyFlags = -1L;

    public ItemCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root at slot 0 and the name view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last and sets 0x4, so the first pass both writes the name and attaches the
        // root's click handler.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setMerchant and id 9 goes to setPosition, and any other id returns false.
        // For id 9, a null value throws NullPointerException when unboxed.
        if (2 == variableId) {
            setMerchant((com.telravio.app.chuanbei.bean.MmsMerchant) variable);
        }
        else if (9 == variableId) {
            setPosition(((Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMerchant(@Nullable com.telravio.app.chuanbei.bean.MmsMerchant Merchant) {
        // The merchant is stored before bit 0x1 is raised, so the pass that clears the bit reads
        // it.
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Only the field changes: bit 0x2 is never raised and no rebind is requested.
        this.mPosition = Position;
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
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.mMerchant;
        java.lang.String merchantFullName = null;

        // The mask 0x5 joins the merchant bit 0x1 and the full-rebind bit 0x4. A null merchant
        // leaves the name text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (merchant != null) {
                // read merchant.fullName
                merchantFullName = merchant.fullName;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, merchantFullName);
        }
        // The handler is attached only on a full rebind, when bit 0x4 is set. The lambda reads
        // this.mMerchant at tap time rather than capturing the local, so a merchant set later is
        // posted without reattaching the handler, and a null merchant is posted as null.
        if ((dirtyFlags & 0x4L) != 0) {
            // a tap on the row picks the company (CompanyListActivity subscribes to SWITCH_COMPANY)
            this.rootLayout.setOnClickListener(v -> org.simple.eventbus.EventBus.getDefault().post(this.mMerchant, com.telravio.app.chuanbei.data.EventTag.SWITCH_COMPANY));
        }
    }
}
