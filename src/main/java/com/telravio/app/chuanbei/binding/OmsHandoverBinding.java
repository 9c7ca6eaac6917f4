/*
 * Binds one row that describes an OmsHandover: its creation date, a time range built from its
 * start and end times, its count, and money amounts produced by MoneyFormat.fenToYuanString,
 * including the sum of the pay and refund amounts. The setters for the handover, position and item
 * listener each set a dirty bit, notify their property id and request a rebind. executeBindings
 * rewrites the texts only when the handover bit or the full-bind bit is set, and applies the
 * number typeface and row click listener only on a full bind. Clicks reach onItemClick through a
 * PositionClickListener with callback id 1.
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

import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.FontManager;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class OmsHandoverBinding extends ItemCustomBinding implements PositionClickListener.Callback2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView payMoneyView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView countLabelView;
    @NonNull
    private final TextView refundMoneyView;
    @NonNull
    private final TextView rangeView;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 1 handover, 2 position, 4 item and 8 full bind from invalidateAll. The constructor's
     * invalidateAll replaces the initial all-ones value with 8.
     */
    private long mDirtyFlags = -1L;

    public OmsHandoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout and 1 to 6 are the text views, matching the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OmsHandoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so every view is kept in this class's private fields.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (TextView) bindings[1];
        this.createTimeView.setTag(null);
        this.payMoneyView = (TextView) bindings[2];
        this.payMoneyView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.countLabelView = (TextView) bindings[4];
        this.countLabelView.setTag(null);
        this.refundMoneyView = (TextView) bindings[5];
        this.refundMoneyView.setTag(null);
        this.rangeView = (TextView) bindings[6];
        this.rangeView.setTag(null);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 9 and 6 are handled; any other id, including 7, returns false. Id 9 is unboxed,
        // so a null value there throws NullPointerException.
        if (2 == variableId) {
            setHandover((OmsHandover) variable);
        } else if (9 == variableId) {
            setPosition(((Integer) variable).intValue());
        } else if (6 != variableId) {
            return false;
        } else {
            setItem((ItemClickListener) variable);
        }
        return true;
    }

    @Override
    public void setHandover(@Nullable OmsHandover handover) {
        this.handover = handover;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Position has no visual effect; it is read only in onItemClick.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemClickListener listItem) {
        this.item = listItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so that a setter called during the bind
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OmsHandover handover = this.handover;
        int count = 0;
        // bits 1 and 8: the handover changed or a full bind is pending
        long handoverDirty = 9L & dirtyFlags;
        String createTimeText;
        String countText;
        String payMoneyText;
        String refundMoneyText;
        String totalMoneyText;
        String rangeText;
        if (handoverDirty != 0L) {
            long createTime;
            long startTime;
            long endTime;
            long payMoney;
            long refundMoney;
            if (handover != null) {
                endTime = handover.endTime;
                createTime = handover.createTime;
                startTime = handover.startTime;
                count = handover.count;
                payMoney = handover.payMoney;
                refundMoney = handover.refundMoney;
            } else {
                refundMoney = 0L;
                payMoney = 0L;
                createTime = 0L;
                startTime = 0L;
                endTime = 0L;
            }
            // The start and end times use formatSlashDateTime, while the creation time uses
            // formatDate.
            String endTimeText = DateUtils.formatSlashDateTime(endTime);
            createTimeText = DateUtils.formatDate(createTime);
            String startTimeText = DateUtils.formatSlashDateTime(startTime);
            countText = "" + count;
            payMoneyText = MoneyFormat.fenToYuanString(Long.valueOf(payMoney));
            refundMoneyText = MoneyFormat.fenToYuanString(Long.valueOf(refundMoney));
            String rangeStart = "时间范围: " + startTimeText;
            // Example: payMoney 1500 and refundMoney 300 give 1800 before formatting; the sum is
            // computed on longs.
            totalMoneyText = MoneyFormat.fenToYuanString(Long.valueOf(payMoney + refundMoney));
            String rangeWithSeparator = rangeStart + " - ";
            rangeText = rangeWithSeparator + endTimeText;
        } else {
            rangeText = null;
            countText = null;
            totalMoneyText = null;
            createTimeText = null;
            payMoneyText = null;
            refundMoneyText = null;
        }
        // bit 8 is only set by invalidateAll
        long fullBindDirty = dirtyFlags & 8L;
        FontManager fm;
        Typeface numberTypeface;
        // FontManager is consulted only on a full bind. A missing instance leaves the typeface
        // null, so the views use the default face.
        if (fullBindDirty != 0L && (fm = FontManager.getInstance()) != null) {
            numberTypeface = fm.getNumberTypeface();
        } else {
            numberTypeface = null;
        }
        if (fullBindDirty != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback);
            // Only these four number views change typeface; createTimeView and rangeView keep
            // theirs.
            this.payMoneyView.setTypeface(numberTypeface);
            this.countView.setTypeface(numberTypeface);
            this.countLabelView.setTypeface(numberTypeface);
            this.refundMoneyView.setTypeface(numberTypeface);
        }
        if (handoverDirty != 0L) {
            TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            // The views are filled crosswise: payMoneyView gets the total, countView the pay
            // amount and countLabelView the count. Changing what a view shows means changing its
            // argument here.
            TextViewBindingAdapter.setText(this.payMoneyView, totalMoneyText);
            TextViewBindingAdapter.setText(this.countView, payMoneyText);
            TextViewBindingAdapter.setText(this.countLabelView, countText);
            TextViewBindingAdapter.setText(this.refundMoneyView, refundMoneyText);
            TextViewBindingAdapter.setText(this.rangeView, rangeText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets bit 8, and that bit also forces the handover texts through the
            // mask of 9.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        OmsHandover handover1 = this.handover;
        int position1 = this.position;
        ItemClickListener item1 = this.item;
        // With no item listener the click is dropped; otherwise the listener gets the clicked view
        // plus the current position and handover.
        if ((item1 != null ? 1 : 0) != 0) {
            item1.onItemClick(view, position1, handover1);
        }
    }
}
