/*
 * Binds a screen of payment logos and action rows to a click listener and an observable count.
 * setClickListener stores the listener, sets bit 0x2 and requests a rebind. executeBindings then
 * gives that listener to the first logo image and to the back, save, print and share rows. The one
 * observable slot given to the superclass routes change callbacks through onFieldChange, which
 * sets bit 0x1. invalidateAll sets 0x4 as the full-rebind bit.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class PaymentTypeBinding extends MaterielQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 hold views found by id; slots 0 to 5 are located through their tags.
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.sub_tv, 7);
        sViewsWithIds.put(R.id.size_tv, 8);
        sViewsWithIds.put(R.id.wechat_img, 9);
        sViewsWithIds.put(R.id.alipay_img, 10);
        sViewsWithIds.put(R.id.unionpay_img, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): clickListener
    */
    private long mDirtyFlags = -1L;

    public PaymentTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // 0x4 lies outside the two flags in the mapping above and acts as the full rebind. It
            // falls inside the 0x6 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 sets the count and id 11 sets the listener; setClickListener announces the same 11.
        if (8 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot, matching the 1 passed to the superclass
        // constructor.
        switch (localFieldId) {
        case 0 :
            return onChangeSizeObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSizeObservable(androidx.databinding.ObservableInt SizeObservable, int fieldId) {
        // fieldId 0 signals a change to the whole observable. Any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x6 covers a new listener (0x2) and a full rebind (0x4) but not bit 0x1. For
        // example, flags of exactly 0x1 skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.wechatImg.setOnClickListener(clickListener);
            this.backLayout.setOnClickListener(clickListener);
            this.saveLayout.setOnClickListener(clickListener);
            this.printLayout.setOnClickListener(clickListener);
            this.shareLayout.setOnClickListener(clickListener);
        }
    }

    private PaymentTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 reserves one observable slot. The view casts are positional and must follow
            // the superclass constructor's parameter order.
            super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                );
            this.wechatImg.setTag(null);
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.backLayout.setTag(null);
            this.saveLayout.setTag(null);
            this.printLayout.setTag(null);
            this.shareLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        this.mCount = Count;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // The OR keeps any pending 0x4 or 0x1 bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
