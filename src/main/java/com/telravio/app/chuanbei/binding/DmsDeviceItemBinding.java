/*
 * Binds one device row: it shows the device code, the type name and a price formatted from a
 * DmsDevice, and it forwards row clicks, with the current position and device, to an
 * ItemClickListener. Each setter sets a bit in mDirtyFlags (1 device, 2 position, 4 item; 8 marks
 * a full invalidation) and requests a rebind. executeBindings copies and clears the bits under the
 * lock and updates only the views whose bits are set. Position and listener are read only at click
 * time: PositionClickListener calls back into onItemClick.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class DmsDeviceItemBinding extends ItemMaterielBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mPriceView;
    @Nullable
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public DmsDeviceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 2, 9 and 6 select device, position and item; any other id returns false. A
        // position must be a non-null Integer, because setPosition unboxes it.
        if(2 == variableId) {
            this.setDevice((DmsDevice)variable);
        } else if(9 == variableId) {
            this.setPosition((Integer)variable);
        } else if(6 == variableId) {
            this.setItem((ItemClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean showPrice = false;
        String moneyStr = null;
        String name = null, category = null;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setter called during the
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DmsDevice mDevice = this.device;

        // Mask 9 is the device bit plus the full-invalidation bit. The texts are refreshed when
        // the device changes or after invalidateAll, but not when only the position or the item
        // changes.
        if ((9L & dirtyFlags) != 0L) {
            long money = 0;
            // With a null device, money stays 0 and name and category stay null, so the price view
            // is hidden and both texts are cleared.
            if(mDevice != null){
                money = mDevice.money;
                name = mDevice.deviceCode;
                category = mDevice.getTypeName();
            }
            //如果价格为0，则不显示
            showPrice = money == 0;
            moneyStr = MoneyFormat.fenToYuanString(money);
            if ((9L & dirtyFlags) != 0L) {
                dirtyFlags |= showPrice ? 32L : 16L;
            }
            // The yuan sign is appended to whatever MoneyFormat.fenToYuanString returns for the
            // amount in fen.
            moneyStr += "元";
        }

        // The row listener is attached only on a full invalidation (bit 8), which the constructor
        // triggers. It never changes afterwards, because mClickListener is final.
        if ((8L & dirtyFlags) != 0L) {
            this.mRootLayout.setOnClickListener(this.mClickListener);
        }

        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mPriceView, moneyStr);
            // Example: money 0 makes showPrice true and the price view goes GONE; any non-zero
            // amount makes it VISIBLE.
            this.mPriceView.setVisibility(showPrice ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.codeText, category);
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
            // Overwrites every bit with 8 so that the next pass runs each branch once; the initial
            // -1 is replaced here by the constructor's call.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    private DmsDeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.mPriceView = (TextView)bindings[3];
        this.mPriceView.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.codeText.setTag((Object)null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick, which ignores it.
        this.mClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setDevice(@Nullable DmsDevice device) {
        this.device = device;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemClickListener item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        DmsDevice mDevice = this.device;
        // The values are read when the click happens, so the listener gets the latest position and
        // device even if no rebind has run since they were set.
        int mPosition = this.position;
        ItemClickListener mItem = this.item;
        boolean itemNotNull = mItem!=null;
        if (itemNotNull) {
            mItem.onItemClick(callbackArg_0, mPosition, mDevice);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = null;
    }
}
