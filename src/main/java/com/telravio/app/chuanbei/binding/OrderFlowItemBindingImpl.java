/*
 * Shows one OmsOrder in an item row: the title goes to statusText, the pay amount to the slot-2
 * view and the order time to the slot-3 view. setOrder stores the order, raises dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the order once, formats the money and the time,
 * and writes all three texts when either the order bit or the full-rebind bit is set.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;

/**
 * Binding for item_order_flow: 4 slots, the root at 0, the title at 1 (by id), the amount at 2 and
 * the time at 3 (by tag).
 */
public class OrderFlowItemBindingImpl extends OrderFlowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 1 is looked up by id here; slots 2 and 3 are filled by mapBindings without an
        // entry and kept in mboundView2 and mboundView3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot-2 view, written with the formatted pay money in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot-3 view, written with the formatted order time in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public OrderFlowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderFlowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the order, the same id setOrder passes to notifyPropertyChanged.
        if (2 == variableId) {
            setOrder((com.telravio.app.chuanbei.bean.OmsOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.telravio.app.chuanbei.bean.OmsOrder Order) {
        // The field is written before the bit is raised, so the bind that the bit triggers sees
        // the new order. notifyPropertyChanged(2) tells listeners on this binding that property 2
        // changed, and requestRebind schedules executeBindings.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Read once into a local, so all three views come from the same order even if setOrder
        // runs during the bind.
        com.telravio.app.chuanbei.bean.OmsOrder order = this.order;
        java.lang.String orderTitle = null;
        java.lang.String orderPayMoneyText = null;
        java.lang.String orderOrderTimeText = null;

        // 0x3 covers both the order bit and the full-rebind bit, so a new order (0x1) or
        // invalidateAll (0x2) each refresh all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            long orderPayMoney = 0;
            long orderOrderTime = 0;
            // With a null order the title stays null and both numbers stay 0, so the row shows the
            // formatting of 0 fen and of time 0 rather than the previous order.
            if (order != null) {
                // read order.title
                orderTitle = order.title;
                // read order.payMoney
                orderPayMoney = order.payMoney;
                // read order.orderTime
                orderOrderTime = order.orderTime;
            }
            // payMoney is a fen amount passed to fenToYuanString; orderTime is passed unchanged to
            // formatDateTime.
            orderPayMoneyText = MoneyFormat.fenToYuanString(orderPayMoney);
            orderOrderTimeText = DateUtils.formatDateTime(orderOrderTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated rebinds of the same order leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderPayMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderOrderTimeText);
        }
    }
}
