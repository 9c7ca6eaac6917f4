/*
 * Shows one OrderDetail in five views for RefundFlowItemBinding and opens that order's detail when
 * the row is tapped. setOrderDetail stores the object and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the bits, rewrites the four texts when either
 * bit is set, and attaches the row listener and number typeface only on a full refresh. The row
 * listener is a PositionClickListener that calls back into onItemClick on this object, which reads
 * whichever order is bound at the moment of the click.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.OmsOrder;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.listener.PositionClickListener;

public class OrderDetailBinding extends RefundFlowItemBinding implements PositionClickListener.Callback2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView orderTimeText;
    @NonNull
    private final TextView payMoneyText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView operatorText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public OrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the time, amount, status and operator texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; this class keeps its own private references.
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.orderTimeText = (TextView) bindings[1];
        this.orderTimeText.setTag(null);
        this.payMoneyText = (TextView) bindings[2];
        this.payMoneyText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.operatorText = (TextView) bindings[4];
        this.operatorText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.OrderDetail orderDetail = this.mOrderDetail;
        java.lang.String orderDetailStatusName = null;
        java.lang.String DateUtilsFormatDateTimeOrderDetailOrderTime = null;
        Typeface fontManager = null;
        long orderDetailOrderTime = 0;
        java.lang.String DateUtilsFormatCentsOrderDetailPayMoney = null;
        com.telravio.app.chuanbei.util.FontManager fontManagerGetInstance = null;
        java.lang.String orderDetailGetOperator = null;
        long orderDetailPayMoney = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null orderDetail the time and amount stay 0 and status and operator stay
                // null, yet both formatters still run, so the texts show DateUtils' output for 0.
                if (orderDetail != null) {
                    // read orderDetail.statusName
                    orderDetailStatusName = orderDetail.statusName;
                    // read orderDetail.orderTime
                    orderDetailOrderTime = orderDetail.orderTime;
                    // read orderDetail.getOperator()
                    orderDetailGetOperator = orderDetail.getOperator();
                    // read orderDetail.payMoney
                    orderDetailPayMoney = orderDetail.payMoney;
                }


                // read DateUtils.formatDateTime(orderDetail.orderTime)
                DateUtilsFormatDateTimeOrderDetailOrderTime = com.telravio.app.chuanbei.util.DateUtils.formatDateTime(orderDetailOrderTime);
                // read DateUtils.formatCents(orderDetail.payMoney)
                DateUtilsFormatCentsOrderDetailPayMoney = com.telravio.app.chuanbei.util.DateUtils.formatCents(orderDetailPayMoney);
        }
        // The typeface is read only on a full refresh because it is derived without reference to
        // the bound order.
        if ((dirtyFlags & 0x2L) != 0) {

            fontManagerGetInstance = com.telravio.app.chuanbei.util.FontManager.getInstance();

            if (fontManagerGetInstance != null) {
                // read FontManager.getInstance().getNumberTypeface()
                fontManager = fontManagerGetInstance.getNumberTypeface();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutRoot.setOnClickListener(clickListener);
            this.payMoneyText.setTypeface(fontManager);
        }
        // Either bit triggers the text update: after setOrderDetail alone the bits are 0x1, so 0x1
        // & 0x3 is nonzero and the texts change while both 0x2 blocks above are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.orderTimeText, DateUtilsFormatDateTimeOrderDetailOrderTime);
            TextViewBindingAdapter.setText(this.payMoneyText, DateUtilsFormatCentsOrderDetailPayMoney);
            TextViewBindingAdapter.setText(this.statusText, orderDetailStatusName);
            TextViewBindingAdapter.setText(this.operatorText, orderDetailGetOperator);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position and view arguments are unused; the order is read from the field at click
        // time, so a tap follows the latest setOrderDetail even before a rebind.
        OmsOrder orderDetail = this.mOrderDetail;
        // orderDetail != null
        boolean orderDetailJavaLangObjectNull = false;



        orderDetailJavaLangObjectNull = (orderDetail) != (null);
        // While no order is bound, a tap does nothing; otherwise only the order's id is passed to
        // Navigator.
        if (orderDetailJavaLangObjectNull) {

            com.telravio.app.chuanbei.util.Navigator.openOrderDetail(orderDetail.id);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
