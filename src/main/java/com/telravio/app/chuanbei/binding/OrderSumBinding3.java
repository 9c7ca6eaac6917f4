/*
 * Binds an order-summary object to a frame holding three number views. `setOrderSum` stores the
 * summary, marks it dirty and requests a rebind. `executeBindings` then sets view 1 from the sum
 * of `ratioMoney` and `refundRatioMoney` and view 2 from `refundMoney`, both passed through
 * `MoneyFormat.fenToYuanString`, and view 3 from `refundCount` as plain digits. A full rebind also
 * gives all three views the number typeface from `FontManager`.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.util.FontManager;
import com.telravio.app.chuanbei.util.MoneyFormat;

/**
 * Has one data variable, the order summary, with id 2. It has no click handling.
 */
public class OrderSumBinding3 extends ViewRefundBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // flag 0 (0x1L): orderSum, flag 1 (0x2L): rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no views lacking expressions, no id table is needed; `mapBindings` fills 4 slots,
        // root plus three text views.
        sViewsWithIds = null;
    }

    public OrderSumBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderSumBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass sets both text and typefaces.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of the order sum
        if (2 == variableId) {
            setOrderSum((com.telravio.app.chuanbei.bean.OrderSum) variable);
        } else {
            // Any id other than 2 returns false to mark the variable as not handled here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderSum(@Nullable com.telravio.app.chuanbei.bean.OrderSum OrderSum) {
        // The views update on the next `executeBindings` pass, triggered by the dirty bit and
        // `requestRebind`, not inside this setter.
        this.orderSum = OrderSum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone covers every block below, since each one tests either 0x2 or 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter call during binding leaves bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long orderSumRatioMoney = 0;
        long orderSumRefundRatioMoney = 0;
        long orderSumRefundCount = 0;
        long orderSumRatioMoneyOrderSumRefundRatioMoney = 0;
        String androidxDatabindingViewDataBindingSafeUnboxOrderSumRatioMoneyOrderSumRefundRatioMoney = null;
        long orderSumRefundMoney = 0;
        com.telravio.app.chuanbei.bean.OrderSum orderSum = this.orderSum;
        String orderSumRefundMoneyJavaLangStringValueOf = null;
        String orderSumRefundCountJavaLangStringValueOf = null;
        Typeface numberTypefaceFontManagerGetInstance = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves every amount and count at 0, so view 3 shows "0" and the
                // money views show the formatter's output for 0.
                if (orderSum != null) {
                    // read orderSum.ratioMoney
                    orderSumRatioMoney = orderSum.ratioMoney;
                    // read orderSum.refundRatioMoney
                    orderSumRefundRatioMoney = orderSum.refundRatioMoney;
                    // read orderSum.refundMoney
                    orderSumRefundMoney = orderSum.refundMoney;
                    // read orderSum.refundCount
                    orderSumRefundCount = orderSum.refundCount;
                }


                // read (orderSum.ratioMoney) + (orderSum.refundRatioMoney)
                orderSumRatioMoneyOrderSumRefundRatioMoney = (orderSumRatioMoney) + (orderSumRefundRatioMoney);
                // read MoneyFormat.fenToYuanString(orderSum.refundMoney)
                orderSumRefundMoneyJavaLangStringValueOf = MoneyFormat.fenToYuanString(orderSumRefundMoney);
                // read String.valueOf(orderSum.refundCount)
                orderSumRefundCountJavaLangStringValueOf = java.lang.String.valueOf(orderSumRefundCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read MoneyFormat.fenToYuanString((orderSum.ratioMoney) + (orderSum.refundRatioMoney))
            androidxDatabindingViewDataBindingSafeUnboxOrderSumRatioMoneyOrderSumRefundRatioMoney = MoneyFormat.fenToYuanString(orderSumRatioMoneyOrderSumRefundRatioMoney);
        }
        // The number typeface is looked up only on a full rebind; a null `FontManager` leaves it
        // null, which gives the default typeface.
        if ((dirtyFlags & 0x2L) != 0) {
            FontManager fontManager = FontManager.getInstance();
            if (fontManager != null) {
                numberTypefaceFontManagerGetInstance = fontManager.getNumberTypeface();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxOrderSumRatioMoneyOrderSumRefundRatioMoney);
            TextViewBindingAdapter.setText(this.mboundView2, orderSumRefundMoneyJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView3, orderSumRefundCountJavaLangStringValueOf);
        }
        // Typefaces are independent of the summary, so an ordinary summary change skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setTypeface(numberTypefaceFontManagerGetInstance);
            this.mboundView2.setTypeface(numberTypefaceFontManagerGetInstance);
            this.mboundView3.setTypeface(numberTypefaceFontManagerGetInstance);
        }
    }
}
