/*
 * Turns one handover record into the text of nine labels. setHandover stores the record, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the record's times, counts and
 * money values, formats them and writes each string to its text view. Times go through
 * DateUtils.formatDateTime. Money values go through MoneyFormat.fenToYuanString and then get a
 * fixed suffix, and counts get a different fixed suffix. Bit 0x2 is the full rebind set by
 * invalidateAll, and either bit rewrites all nine labels.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class OmsHandoverDetailBinding extends CustomInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view, the root included, is located through its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeText;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.widget.TextView payAmountText;
    @NonNull
    private final android.widget.TextView orderCountText;
    @NonNull
    private final android.widget.TextView avgAmountText;
    @NonNull
    private final android.widget.TextView refundAmountText;
    @NonNull
    private final android.widget.TextView refundCountText;
    @NonNull
    private final android.widget.TextView totalAmountText;

    /* flag mapping
        flag 0 (0x1L): handover
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public OmsHandoverDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine labels at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setHandover announces. Any other id returns false and stores
        // nothing.
        if (2 == variableId) {
            setHandover((OmsHandover) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under one lock means a setHandover during this pass marks
        // the binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmsHandover handover = this.mHandover;
        java.lang.String payAmountString = null;
        java.lang.String avgAmountString = null;
        java.lang.String createTimeString = null;
        java.lang.String orderCountString = null;
        java.lang.String refundAmountString = null;
        java.lang.String endTimeString = null;
        java.lang.String refundCountString = null;
        java.lang.String totalAmountString = null;
        java.lang.String startTimeString = null;

        // Mask 0x3 matches a new handover (0x1) or a full rebind (0x2). There is no partial
        // update, so either one recomputes every string.
        if ((dirtyFlags & 0x3L) != 0) {
                // These zero defaults are what a null handover leaves in place. The labels then
                // show formatted zero times and amounts rather than staying blank.
                long endTime = 0;
                long createTime = 0;
                long startTime = 0;
                int count = 0;
                long payMoney = 0;
                long refundMoney = 0;
                int refundCount = 0;
                long avg = 0;

                if (handover != null) {
                    // read handover.endTime
                    endTime = handover.endTime;
                    // read handover.createTime
                    createTime = handover.createTime;
                    // read handover.startTime
                    startTime = handover.startTime;
                    // read handover.count
                    count = handover.count;
                    // read handover.payMoney
                    payMoney = handover.payMoney;
                    // read handover.refundMoney
                    refundMoney = handover.refundMoney;
                    // read handover.refundCount
                    refundCount = handover.refundCount;
                    // read handover.avg
                    avg = handover.avg;
                }

                // Each value is formatted on its own. For example, count 3 and refundCount 1
                // become "3" and "1", each followed by the same count suffix.
                endTimeString = DateUtils.formatDateTime(endTime);
                createTimeString = DateUtils.formatDateTime(createTime);
                startTimeString = DateUtils.formatDateTime(startTime);
                orderCountString = count + "\u7b14";
                java.lang.String payMoneyYuan = MoneyFormat.fenToYuanString(payMoney);
                java.lang.String refundMoneyYuan = MoneyFormat.fenToYuanString(refundMoney);
                refundCountString = refundCount + "\u7b14";
                java.lang.String avgYuan = MoneyFormat.fenToYuanString(avg);

                // The same money suffix is appended to each formatted amount.
                payAmountString = payMoneyYuan + "\u5143";
                refundAmountString = refundMoneyYuan + "\u5143";
                // total is the paid amount plus the refunded amount
                long totalMoney = payMoney + refundMoney;
                // The sum is formatted like the other amounts. For example, payMoney 1500 and
                // refundMoney 200 pass 1700 to the formatter.
                java.lang.String totalYuan = MoneyFormat.fenToYuanString(totalMoney);
                avgAmountString = avgYuan + "\u5143";

                totalAmountString = totalYuan + "\u5143";
        }
        // The views change only in this second block, after every string has been computed in the
        // block above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, payAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountText, orderCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgAmountText, avgAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountText, refundAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundCountText, refundCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, totalAmountString);
        }
    }

    /**
     * The superclass receives no views; this class owns every label and casts each slot by
     * position, so the indexes must match the layout.
     */
    private OmsHandoverDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clearing each tag removes the binding marker once the view has been located.
            this.rootLayout.setTag(null);
            this.createTimeText = (android.widget.TextView) bindings[1];
            this.createTimeText.setTag(null);
            this.startTimeText = (android.widget.TextView) bindings[2];
            this.startTimeText.setTag(null);
            this.endTimeText = (android.widget.TextView) bindings[3];
            this.endTimeText.setTag(null);
            this.payAmountText = (android.widget.TextView) bindings[4];
            this.payAmountText.setTag(null);
            this.orderCountText = (android.widget.TextView) bindings[5];
            this.orderCountText.setTag(null);
            this.avgAmountText = (android.widget.TextView) bindings[6];
            this.avgAmountText.setTag(null);
            this.refundAmountText = (android.widget.TextView) bindings[7];
            this.refundAmountText.setTag(null);
            this.refundCountText = (android.widget.TextView) bindings[8];
            this.refundCountText.setTag(null);
            this.totalAmountText = (android.widget.TextView) bindings[9];
            this.totalAmountText.setTag(null);
            setRootTag(root);
            // The first full rebind is requested only after all ten fields are set, so
            // executeBindings always finds every view assigned.
            invalidateAll();
    }

    @Override
    public void setHandover(@Nullable OmsHandover Handover) {
        this.mHandover = Handover;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit. notifyPropertyChanged(2) then informs
            // observers before the views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
