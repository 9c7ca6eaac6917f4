/*
 * Binds one selectable merchant row, made of a name label and two icons, where exactly one icon is
 * shown depending on whether the merchant's id is marked 1 in a shared Bundle of extras. Each
 * tracked setter stores its value, sets a bit in mDirtyFlags under the binding's monitor and
 * requests a rebind. executeBindings then takes a snapshot of those bits, clears them and updates
 * only the views whose bits are set. Position and item listener change no view: onItemClick reads
 * them at click time and forwards the clicked view, position and merchant to the item listener.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public class MmsMerchantBinding extends MerchantSelectItemBinding3 implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameTv;
    @Nullable
    private final View.OnClickListener clickListener3;

    // bit 0: merchant, bit 1: position, bit 2: item listener, bit 3: extras, bit 5: full rebind
    private long mDirtyFlags = -1L;
    public MmsMerchantBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The layout has four binding slots: 0 is the root layout, 1 is the name label, and 2 and
        // 3 are the two icons passed to the base constructor. No id lookup table is needed here.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private MmsMerchantBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[2]
            , (ImageView) _bindings[3]
            );
        // The tags used to find views during mapBindings are cleared once each view has been
        // captured.
        this.icon.setTag(null);
        this.selectedIcon.setTag(null);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextView) _bindings[1];
        this.nameTv.setTag(null);
        setRootTag(_root);
        // The listener is built once, with this binding as its Callback2 and source id 1. It is
        // attached to the root layout only on a full rebind (bit 0x20).
        clickListener3 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setMerchant((MmsMerchant) variable);
        }
        else if (9 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItem((ItemClickListener) variable);
        }
        else if (7 == variableId) {
            setExtras((Bundle) variable);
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
    public void setMerchant(@Nullable MmsMerchant Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemClickListener Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable Bundle Extras) {
        this.mExtras = Extras;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means that a setter running during this
        // pass sets a bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MmsMerchant merchant = this.mMerchant;
        Bundle extras = this.mExtras;
        String merchantName = null;
        int iconVisibility;
        int selectedIconVisibility;

        // Mask 0x29 covers merchant (0x1), extras (0x8) and full rebind (0x20). Selection depends
        // on both merchant and extras, so a change to either one recomputes icon visibility.
        if ((dirtyFlags & 0x29L) != 0) {
            // The name is read only when the merchant or full-rebind bit is set. On an extras-only
            // change it stays null but is never written, because the name update tests 0x21.
            if ((dirtyFlags & 0x21L) != 0 && merchant != null) {
                merchantName = merchant.name;
            }
            // the extras map merchant ids to their selection state
            String extrasKey = "" + (merchant != null ? merchant.id : 0);
            int selectedState = extras != null ? extras.getInt(extrasKey) : 0;
            boolean selected = selectedState == 1;
            if ((dirtyFlags & 0x29L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // A selected row shows selectedIcon and hides icon with GONE, so the hidden icon takes
            // no space; an unselected row is the reverse.
            selectedIconVisibility = selected ? View.VISIBLE : View.GONE;
            iconVisibility = selected ? View.GONE : View.VISIBLE;
        }
        else {
            // Zero equals View.VISIBLE, but these values are never applied, because the visibility
            // update tests the same 0x29 mask.
            iconVisibility = 0;
            selectedIconVisibility = 0;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, merchantName);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        MmsMerchant merchant = this.mMerchant;
        int position = this.mPosition;
        ItemClickListener item = this.mItem;
        if (item != null) {
            item.onItemClick(view, position, merchant);
        }
    }
}
