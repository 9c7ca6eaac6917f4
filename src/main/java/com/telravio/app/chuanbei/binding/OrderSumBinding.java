/*
 * Shows an OrderSum as three texts for FlowTitleBinding: its key, an income line built from
 * payMoney, and an expense line built from refundMoney. Each amount is passed through
 * DateUtils.formatCents and given a fixed prefix. setOrderSum sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears both under the lock and, when either was set, recomputes and
 * writes all three texts together.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.OrderSum;

public class OrderSumBinding extends FlowTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the four views are all found by binding tag rather than by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView keyText;
    @NonNull
    private final TextView incomeText;
    @NonNull
    private final TextView expenseText;

    public OrderSumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, and the key, income and expense texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderSumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.keyText = (TextView) bindings[1];
        this.keyText.setTag(null);
        this.incomeText = (TextView) bindings[2];
        this.incomeText.setTag(null);
        this.expenseText = (TextView) bindings[3];
        this.expenseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-refresh bit; every later check uses mask 0x3, so
                // 0x1 and 0x2 lead to the same work.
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
        // Id 2 is the only variable accepted; the value must be an OrderSum or null, or the cast
        // throws.
        if (2 == variableId) {
            setOrderSum((OrderSum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSum(@Nullable OrderSum OrderSum) {
        this.orderSum = OrderSum;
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
            // Clearing the bits inside the lock means a setOrderSum that lands mid-pass sets 0x1
            // again and triggers another pass.
            this.dirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.OrderSum orderSum = this.orderSum;
        java.lang.String javaLangStringPay = null;
        java.lang.String stringKey = null;
        long orderSumRefundMoney = 0;
        java.lang.String orderSumRefundMoneyToString = null;
        long orderSumPayMoney = 0;
        java.lang.String orderSumPayMoneyToString = null;
        java.lang.String incomeString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null orderSum leaves key null and both amounts 0, so the income and expense
                // lines still show their prefix followed by formatCents(0).
                if (orderSum != null) {
                    // read orderSum.key
                    stringKey = orderSum.key;
                    // read orderSum.refundMoney
                    orderSumRefundMoney = orderSum.refundMoney;
                    // read orderSum.payMoney
                    orderSumPayMoney = orderSum.payMoney;
                }


                // read DateUtils.formatCents(orderSum.refundMoney)
                orderSumRefundMoneyToString = com.telravio.app.chuanbei.util.DateUtils.formatCents(orderSumRefundMoney);
                // read DateUtils.formatCents(orderSum.payMoney)
                orderSumPayMoneyToString = com.telravio.app.chuanbei.util.DateUtils.formatCents(orderSumPayMoney);
                // read ("支出 ¥ " + DateUtils.formatCents(orderSum.refundMoney))
                javaLangStringPay = "支出 ¥ " + orderSumRefundMoneyToString;
                // read ("收入 ¥ " + DateUtils.formatCents(orderSum.payMoney))
                incomeString = "收入 ¥ " + orderSumPayMoneyToString;
        }

        // Same 0x3 test as above, so after only setOrderSum (bits 0x1) both blocks run and all
        // three texts are replaced at once.
        if ((dirtyFlags & 0x3L) != 0) {

            // keyText gets the raw key; incomeText gets the payMoney line, and expenseText gets
            // the refundMoney line held in javaLangStringPay.
            TextViewBindingAdapter.setText(this.keyText, stringKey);
            TextViewBindingAdapter.setText(this.incomeText, incomeString);
            TextViewBindingAdapter.setText(this.expenseText, javaLangStringPay);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
