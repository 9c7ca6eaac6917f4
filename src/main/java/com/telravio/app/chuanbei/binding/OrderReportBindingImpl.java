/*
 * Binds an order summary to a report screen: five text views show pay and refund counts and
 * amounts, one click handler goes to five views, and typefaces from FontManager go to ten text
 * views. Each setter stores its variable, sets its bit in dirtyFlags, notifies the property and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them and updates
 * only the views whose inputs changed. Bit 0x1 marks order data, 0x2 the click handler, and 0x4 a
 * full rebind from invalidateAll; only the full rebind triggers the typeface lookup.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class OrderReportBindingImpl extends com.telravio.app.chuanbei.binding.LashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the 28-entry bindings array. Slots 16 to 27 are found by id,
     * while slots 0 to 15 have no entry here and are the root and the views that take binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.option_view, 16);
        sViewsWithIds.put(R.id.merchant_tv, 17);
        sViewsWithIds.put(R.id.date_tv, 18);
        sViewsWithIds.put(R.id.third_type_view, 19);
        sViewsWithIds.put(R.id.third_type_tv, 20);
        sViewsWithIds.put(R.id.piechart, 21);
        sViewsWithIds.put(R.id.wechat_view, 22);
        sViewsWithIds.put(R.id.alipay_view, 23);
        sViewsWithIds.put(R.id.unionpay_view, 24);
        sViewsWithIds.put(R.id.bottom_layout, 25);
        sViewsWithIds.put(R.id.option_container, 26);
        sViewsWithIds.put(R.id.listview, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView refundCountView;
    @NonNull
    private final android.widget.TextView totalMoneyView;
    @NonNull
    private final android.widget.TextView payMoneyView;
    @NonNull
    private final android.widget.TextView payCountView;
    @NonNull
    private final android.widget.TextView refundMoneyView;

    /**
     * Collects all 28 views of the layout into one array in a single walk of the view tree, then
     * hands the array to the private constructor.
     */
    public OrderReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OrderReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and picks views by slot index, so each index here must
        // match the slot that mapBindings filled; a view of another type in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[27]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Each view that takes a binding has its tag reset to null once mapping has found it.
        this.titleView.setTag(null);
        this.totalLabel.setTag(null);
        this.detailRow.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundCountView = (android.widget.TextView) bindings[10];
        this.refundCountView.setTag(null);
        this.totalMoneyView = (android.widget.TextView) bindings[6];
        this.totalMoneyView.setTag(null);
        this.payMoneyView = (android.widget.TextView) bindings[7];
        this.payMoneyView.setTag(null);
        this.payCountView = (android.widget.TextView) bindings[8];
        this.payCountView.setTag(null);
        this.refundMoneyView = (android.widget.TextView) bindings[9];
        this.refundMoneyView.setTag(null);
        this.payLabel.setTag(null);
        this.payRow.setTag(null);
        this.pieTitle.setTag(null);
        this.legendTitle.setTag(null);
        this.legendValue.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so typefaces, listeners and zero values are applied on the
        // first pass even if no variable is ever set.
        invalidateAll();
    }
    /**
     * Bit set of pending changes, read and written only under this object's lock; it starts at -1
     * (every bit) until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one a setter left after the last pass, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 4 alone selects every block in
                // executeBindings because each mask there contains 0x4.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void setOrderData(@Nullable com.telravio.app.chuanbei.bean.OrderData OrderData) {
        // The field is written before the bit is set, so a pass that read the old value still
        // finds bit 0x1 afterwards and another pass runs.
        this.orderData = OrderData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setOrderData and id 11 to setClickHandler; a value of the wrong type
        // throws ClassCastException from the cast, and any other id returns false without storing
        // anything.
        if (2 == variableId) {
            setOrderData((com.telravio.app.chuanbei.bean.OrderData) variable);
        }
        else if (11 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once here, so every view in this pass sees the same values.
        com.telravio.app.chuanbei.bean.OrderSum orderData = this.orderData;
        com.telravio.app.chuanbei.util.FontManager fontManager = null;
        android.view.View.OnClickListener ClickHandler = this.clickHandler;
        java.lang.String refundCountViewAndroidRefund = null;
        android.graphics.Typeface fontManagerIconTypeface = null;
        java.lang.String totalMoneyViewAndroidRefundPay = null;
        android.graphics.Typeface fontManagerNumberTypeface = null;
        java.lang.String payMoneyViewAndroidRefundPay = null;
        java.lang.String payCountViewAndroidRefund = null;
        java.lang.String refundMoneyViewAndroidRefundPay = null;
        long orderDataRefundMoney = 0;
        long orderDataRefundCount = 0;
        long orderDataPayCount = 0;
        long orderDataPayMoney = 0;

        // Mask 0x5 is true when order data changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {
                // without order data all amounts and counts are shown as zero
                if (orderData != null) {
                    orderDataPayMoney = orderData.payMoney;
                    orderDataPayCount = orderData.payCount;
                    orderDataRefundMoney = orderData.refundMoney;
                    orderDataRefundCount = orderData.refundCount;
                }

                payMoneyViewAndroidRefundPay = com.telravio.app.chuanbei.util.MoneyFormat.fenToYuanString(orderDataPayMoney);
                // Counts are shown as plain decimal text; for example, payCount 3 becomes "3".
                payCountViewAndroidRefund = "" + orderDataPayCount;
                refundCountViewAndroidRefund = "" + orderDataRefundCount;
                // The refund amount is negated before formatting, and the total adds pay and
                // refund. For example, payMoney 1000 and refundMoney 200 give
                // fenToYuanString(-200) for the refund view and fenToYuanString(1200) for the
                // total.
                refundMoneyViewAndroidRefundPay = com.telravio.app.chuanbei.util.MoneyFormat.fenToYuanString(-orderDataRefundMoney);
                totalMoneyViewAndroidRefundPay = com.telravio.app.chuanbei.util.MoneyFormat.fenToYuanString(orderDataPayMoney + orderDataRefundMoney);
        }
        // Typefaces are looked up only on a full rebind, so later data or handler changes leave
        // the views' current typefaces alone.
        if ((dirtyFlags & 0x4L) != 0) {

                    fontManager = com.telravio.app.chuanbei.util.FontManager.getInstance();

            // If getInstance returns null, both typefaces stay null and the views below are given
            // null.
            if(fontManager != null) {

                    fontManagerIconTypeface = fontManager.getIconTypeface();
                    fontManagerNumberTypeface = fontManager.getNumberTypeface();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The number typeface goes to eight views, and the icon typeface goes to totalLabel
            // and payLabel.
            this.titleView.setTypeface(fontManagerNumberTypeface);
            this.totalLabel.setTypeface(fontManagerIconTypeface);
            this.refundCountView.setTypeface(fontManagerNumberTypeface);
            this.totalMoneyView.setTypeface(fontManagerNumberTypeface);
            this.payMoneyView.setTypeface(fontManagerNumberTypeface);
            this.payCountView.setTypeface(fontManagerNumberTypeface);
            this.refundMoneyView.setTypeface(fontManagerNumberTypeface);
            this.payLabel.setTypeface(fontManagerIconTypeface);
            this.legendValue.setTypeface(fontManagerNumberTypeface);
            this.footerLabel.setTypeface(fontManagerNumberTypeface);
        }
        // Mask 0x6 is true when the handler changed or a full rebind was requested; a null handler
        // is passed to the views unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.detailRow.setOnClickListener(ClickHandler);
            this.divider.setOnClickListener(ClickHandler);
            this.payRow.setOnClickListener(ClickHandler);
            this.pieTitle.setOnClickListener(ClickHandler);
            this.legendTitle.setOnClickListener(ClickHandler);
        }
        // Applies the strings built in the first 0x5 block. The same mask guarantees that block
        // ran, so the values are never the initial nulls here.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundCountView, refundCountViewAndroidRefund);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyView, totalMoneyViewAndroidRefundPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyView, payMoneyViewAndroidRefundPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payCountView, payCountViewAndroidRefund);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundMoneyView, refundMoneyViewAndroidRefundPay);
        }
    }
}
