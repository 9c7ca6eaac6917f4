/*
 * Binds one merchant row with a selection mark. Setters store a merchant, a position, an item
 * listener and an extras Bundle, mark bits in mDirtyFlags and request a rebind. executeBindings
 * then shows the merchant name and picks which of two images is visible. A merchant counts as
 * selected when the integer list under "ids" in extras contains its id. Bit 0x1 is the merchant,
 * 0x2 the position, 0x4 the listener, 0x8 the extras and 0x20 a full invalidation. Clicks on the
 * root go through mCallback4 to onItemClick with the values current at click time.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.listener.PositionClickListener;

public class MerchantItemBinding2 extends OfficeMerchantItemBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * All bits are set at start so hasPendingBindings returns true. The constructor's
     * invalidateAll replaces this value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MerchantItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root LinearLayout, 1 the name text, and 2
        // and 3 the first and second images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 11 reach setPosition and setClickListener. Id 9 unboxes the Integer, so a null
        // throws NullPointerException. An unmatched id returns false without side effects.
        if (2 == variableId) {
            setMerchant((com.telravio.app.chuanbei.bean.MmsMerchant) variable);
        } else if (9 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (6 == variableId) {
            setItem((com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener) variable);
        } else if (7 == variableId) {
            setExtras((android.os.Bundle) variable);
        } else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMerchant(@Nullable com.telravio.app.chuanbei.bean.MmsMerchant Merchant) {
        this.merchant = Merchant;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener ItemListener) {
        this.item = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        this.extras = Extras;
        synchronized (this) {
            // Extras get their own bit, 0x8, because they change the selection images without
            // touching the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener only: it sets no dirty bit, calls no notifyPropertyChanged and
        // requests no rebind.
        this.clickListener = ClickListener;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.merchant;
        android.os.Bundle extras = this.extras;
        java.util.ArrayList<java.lang.Integer> extrasSelectedIds = null;
        int firstImageVisibility = 0;
        java.lang.String merchantName;
        int secondImageVisibility;

        // 0x29 covers the merchant, the extras and a full invalidation, which are the three inputs
        // to the selection check. A change to only the position or the listener skips this block.
        if ((dirtyFlags & 0x29L) != 0) {
            // read merchant.name
            merchantName = (dirtyFlags & 0x21L) != 0 && merchant != null ? merchant.name : null;
            // read merchant.id
            int merchantId = merchant != null ? merchant.id : 0;
            // read extras.getIntegerArrayList("ids")
            if (extras != null) {
                extrasSelectedIds = extras.getIntegerArrayList("ids");
            }
            // read extras.getIntegerArrayList("ids").contains(merchant.id)
            boolean merchantSelected;
            // Example: "ids" holds [3, 7] and merchant.id is 7, so merchantSelected is true. With
            // null extras or no "ids" entry, nothing is selected. contains(merchantId) autoboxes
            // the int, so it compares by value.
            if (extrasSelectedIds != null) {
                merchantSelected = extrasSelectedIds.contains(merchantId);
            } else {
                merchantSelected = false;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // These bits go into the local copy only and record which branch of the selection
                // was taken; mDirtyFlags is not touched.
                if (merchantSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // A selected merchant shows the second image and hides the first. Otherwise the first
            // image keeps the default 0, which is View.VISIBLE, and the second is GONE.
            secondImageVisibility = merchantSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            if (merchantSelected) {
                firstImageVisibility = android.view.View.GONE;
            }
        } else {
            merchantName = null;
            // This value is used only when the 0x29 block below is skipped, so it is never applied
            // to a view.
            secondImageVisibility = 0;
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.firstImage.setVisibility(firstImageVisibility);
            this.secondImage.setVisibility(secondImageVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback4 is final, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: after setMerchant the flags are 0x1, so both the images and the name are
            // refreshed. After setExtras alone (0x8), only the images are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, merchantName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private MerchantItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );

        // The tags of bound views are reset to null, and setRootTag then ties this binding to its
        // root.
        this.firstImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);

        // Schedules the first pass so the click listener is attached and the views reflect
        // whatever has been set.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.merchant;
        int position = this.position;
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener itemListener = this.item;
        boolean itemListenerJavaLangObjectNull = false;


        itemListenerJavaLangObjectNull = (itemListener) != (null);
        // Without an item listener the click is dropped. Otherwise the listener receives the
        // clicked view, the latest position and the merchant.
        if (itemListenerJavaLangObjectNull) {




            itemListener.onItemClick(callbackArg_0, position, merchant);
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
