/*
 * Binds one row of an order summary: name, pay count, refund amount, gross total and net amount
 * after commission are derived from an OrderSum and written to five text views. Setters for the
 * summary, position and item listener each store a value, set a dirty bit and request a rebind,
 * but only the summary bit drives view updates. On a full rebind the row's click listener and the
 * number typeface are applied. onItemClick forwards the clicked view, current position and summary
 * to the item listener when one is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.FontManager;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class OrderSumBinding2 extends BillItemBinding implements PositionClickListener.Callback2 {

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
    @NonNull
    private final TextView payMoneyTv;
    @NonNull
    private final TextView totalMoneyTv;
    @NonNull
    private final TextView countTv;
    @NonNull
    private final TextView ratioMoneyTv;
    @Nullable
    private final View.OnClickListener clickListener;

    // bit 0: order sum, bit 1: position, bit 2: item listener, bit 3: full rebind
    private long mDirtyFlags = -1L;
    public OrderSumBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The layout has six binding slots: 0 is the root layout and 1 to 5 are the labels. None
        // are passed to the base constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private OrderSumBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextView) _bindings[1];
        this.nameTv.setTag(null);
        this.payMoneyTv = (TextView) _bindings[2];
        this.payMoneyTv.setTag(null);
        this.totalMoneyTv = (TextView) _bindings[3];
        this.totalMoneyTv.setTag(null);
        this.countTv = (TextView) _bindings[4];
        this.countTv.setTag(null);
        this.ratioMoneyTv = (TextView) _bindings[5];
        this.ratioMoneyTv.setTag(null);
        setRootTag(_root);
        // The listener is built once, with this binding as its Callback2 and source id 1. It is
        // attached to the root layout only on a full rebind.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The full-rebind bit 0x8 replaces any pending bits, since every update branch also tests
        // it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 2, 9 and 6 are routed to setters, and any other id returns false. Unboxing a null
        // value for id 9 throws NullPointerException.
        boolean variableSet = true;
        if (2 == variableId) {
            setOrderSum((OrderSum) variable);
        }
        else if (9 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItem((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSum(@Nullable OrderSum OrderSum) {
        this.mOrderSum = OrderSum;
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
        OrderSum orderSum = this.mOrderSum;
        String orderSumName = null;
        String payCountText = null;
        String refundMoneyText = null;
        String totalMoneyText = null;
        String netMoneyText = null;
        Typeface numberTypeface = null;

        // Mask 0x9 means a summary change or a full rebind. A null summary leaves every amount at
        // 0 and the name null, which clears the name label.
        if ((dirtyFlags & 0x9L) != 0) {
            long orderSumRatioMoney = 0;
            long orderSumPayCount = 0;
            long orderSumRefundRatioMoney = 0;
            long orderSumRefundMoney = 0;
            long orderSumPayMoney = 0;
            if (orderSum != null) {
                orderSumRatioMoney = orderSum.ratioMoney;
                orderSumPayCount = orderSum.payCount;
                orderSumRefundRatioMoney = orderSum.refundRatioMoney;
                orderSumName = orderSum.name;
                orderSumRefundMoney = orderSum.refundMoney;
                orderSumPayMoney = orderSum.payMoney;
            }
            payCountText = "" + orderSumPayCount;
            refundMoneyText = MoneyFormat.fenToYuanString(Long.valueOf(orderSumRefundMoney));
            // Example: payMoney 10000, refundMoney -2000, ratioMoney 60 and refundRatioMoney -12
            // give a total of 8000 and a net of 8000 - 60 - (-12) = 7952. Each amount is formatted
            // through fenToYuanString, and all arithmetic is done on long.
            long totalMoney = orderSumPayMoney + orderSumRefundMoney;
            totalMoneyText = MoneyFormat.fenToYuanString(Long.valueOf(totalMoney));
            // total minus both commission amounts
            netMoneyText = MoneyFormat.fenToYuanString(Long.valueOf(totalMoney - orderSumRatioMoney - orderSumRefundRatioMoney));
        }
        // The typeface is looked up only on a full rebind. A null manager leaves it null, and null
        // is passed to setTypeface.
        if ((dirtyFlags & 0x8L) != 0) {
            FontManager fontManager = FontManager.getInstance();
            if (fontManager != null) {
                numberTypeface = fontManager.getNumberTypeface();
            }
        }
        // The name label is left out here and keeps its layout typeface.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.payMoneyTv.setTypeface(numberTypeface);
            this.totalMoneyTv.setTypeface(numberTypeface);
            this.countTv.setTypeface(numberTypeface);
            this.ratioMoneyTv.setTypeface(numberTypeface);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // payMoneyTv shows the net amount, and ratioMoneyTv shows the refund amount.
            TextViewBindingAdapter.setText(this.nameTv, orderSumName);
            TextViewBindingAdapter.setText(this.payMoneyTv, netMoneyText);
            TextViewBindingAdapter.setText(this.totalMoneyTv, totalMoneyText);
            TextViewBindingAdapter.setText(this.countTv, payCountText);
            TextViewBindingAdapter.setText(this.ratioMoneyTv, refundMoneyText);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        OrderSum orderSum = this.mOrderSum;
        int position = this.mPosition;
        ItemClickListener item = this.mItem;
        if (item != null) {
            item.onItemClick(view, position, orderSum);
        }
    }
}
