/*
 * Concrete binding that fills eleven TextViews of a handover row from a single OmsHandover.
 * setHandover, or setVariable with id 2, stores the handover, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, derives
 * display strings from the handover's fields and writes them to the views. The private constructor
 * pulls the views from the array built by mapBindings, clears their tags and starts with a full
 * invalidation, so the first pass binds everything.
 */
package com.telravio.app.chuanbei.binding;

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
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class HandoverItemBinding2 extends HandoverDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new handover and bit 0x2 a full rebind; executeBindings tests both through
     * the 0x3 mask, and hasPendingBindings reports any nonzero value.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView merchantName;
    @NonNull
    private final TextView modelName;
    @NonNull
    private final TextView deviceCode;
    @NonNull
    private final TextView startTimeText;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final TextView payMoneyText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView refundMoneyText;
    @NonNull
    private final TextView refundCountText;
    @NonNull
    private final TextView totalMoneyText;
    @NonNull
    private final TextView categoryName;

    public HandoverItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns a twelve-slot array; with no includes and no id table, the views are
        // found through their binding tags, with slot 0 holding the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, HandoverItemBinding2.sIncludes, HandoverItemBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the id that setHandover announces with notifyPropertyChanged, is
        // accepted; any other id returns false, and a value that is not an OmsHandover throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            this.setHandover((OmsHandover)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandover(@Nullable final OmsHandover handover) {
        // Stores the handover in the superclass field, marks bit 0x1 under the same lock that
        // executeBindings uses, notifies listeners of property 2, and schedules a rebind instead
        // of binding at once.
        super.handover = handover;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers zero local fields, so no observable field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and then zeroed under the lock, a setHandover that
            // lands during this pass sets a fresh bit that the next pass picks up instead of
            // losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OmsHandover handover = super.handover;
        String handoverMerchantName = null;
        String handoverModelName = null;
        String handoverCategoryName = null;
        String handoverDeviceCode = null;
        String startTimeString = null;
        String endTimeString = null;
        String countString = null;
        String payMoneyString = null;
        String refundMoneyString = null;
        String refundCountString = null;
        String totalMoneyString = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            long endTime = 0L;
            long startTime = 0L;
            int count = 0;
            long payMoney = 0L;
            long refundMoney = 0L;
            int refundCount = 0;
            // With a null handover the numbers stay 0 and the names stay null, so the name views
            // are set to null, the times show formatDateTime(0), and the counts and amounts are
            // built from 0.
            if (handover != null) {
                endTime = handover.endTime;
                startTime = handover.startTime;
                count = handover.count;
                payMoney = handover.payMoney;
                handoverModelName = handover.modelName;
                handoverCategoryName = handover.categoryName;
                handoverDeviceCode = handover.deviceCode;
                handoverMerchantName = handover.merchantName;
                refundMoney = handover.refundMoney;
                refundCount = handover.refundCount;
            }
            endTimeString = DateUtils.formatDateTime(endTime);
            startTimeString = DateUtils.formatDateTime(startTime);
            // Counts get one fixed suffix and money strings another; the amounts are passed to
            // MoneyFormat.fenToYuanString exactly as stored.
            countString = count + "\u7b14";
            final String payMoneyYuan = MoneyFormat.fenToYuanString(payMoney);
            final String refundMoneyYuan = MoneyFormat.fenToYuanString(refundMoney);
            refundCountString = refundCount + "\u7b14";
            payMoneyString = payMoneyYuan + "\u5143";
            refundMoneyString = refundMoneyYuan + "\u5143";
            // The total is formatted from the long sum of payMoney and refundMoney; for example,
            // payMoney 1200 and refundMoney 300 give fenToYuanString(1500) followed by the money
            // suffix.
            totalMoneyString = MoneyFormat.fenToYuanString(payMoney + refundMoney) + "\u5143";
        }
        // Uses the same mask as the block above, so the strings computed there are written only
        // when bit 0x1 or 0x2 was set; otherwise the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.merchantName, handoverMerchantName);
            TextViewBindingAdapter.setText(this.modelName, handoverModelName);
            TextViewBindingAdapter.setText(this.deviceCode, handoverDeviceCode);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeString);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeString);
            TextViewBindingAdapter.setText(this.payMoneyText, payMoneyString);
            TextViewBindingAdapter.setText(this.countText, countString);
            TextViewBindingAdapter.setText(this.refundMoneyText, refundMoneyString);
            TextViewBindingAdapter.setText(this.refundCountText, refundCountString);
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyString);
            TextViewBindingAdapter.setText(this.categoryName, handoverCategoryName);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, setting only the full-rebind bit,
            // which the 0x3 mask in executeBindings treats the same as a new handover.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    private HandoverItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked; the -1 set next is
        // overwritten by invalidateAll at the end of this constructor.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        (this.root = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.merchantName = (TextView)bindings[1]).setTag((Object)null);
        (this.modelName = (TextView)bindings[10]).setTag((Object)null);
        (this.deviceCode = (TextView)bindings[11]).setTag((Object)null);
        (this.startTimeText = (TextView)bindings[2]).setTag((Object)null);
        (this.endTimeText = (TextView)bindings[3]).setTag((Object)null);
        (this.payMoneyText = (TextView)bindings[4]).setTag((Object)null);
        (this.countText = (TextView)bindings[5]).setTag((Object)null);
        (this.refundMoneyText = (TextView)bindings[6]).setTag((Object)null);
        (this.refundCountText = (TextView)bindings[7]).setTag((Object)null);
        (this.totalMoneyText = (TextView)bindings[8]).setTag((Object)null);
        (this.categoryName = (TextView)bindings[9]).setTag((Object)null);
        // The tags cleared above were only needed by mapBindings; setRootTag then stores this
        // binding on the root view, and invalidateAll requests the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // There are no included layouts and no id table, so every view this binding needs is
        // reached through the tag lookup in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
