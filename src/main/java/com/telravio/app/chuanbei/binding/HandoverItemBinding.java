/*
 * Binds one handover list row: avatar image, category plus model text, a refund label shown only
 * for a nonzero refund, pay amount in a number typeface, end time and merchant name. handover (id
 * 2), position (id 9) and selection (id 6) each set their own dirty bit and request a rebind.
 * executeBindings refreshes row content only for bit 1 or the full-invalidate bit 8. Bit 8 alone
 * attaches the click listener and typeface. Row clicks go through a PositionClickListener to
 * onItemClick, which forwards the current position and handover to the selection listener.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.BindingAdapters;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.FontManager;
import com.telravio.app.chuanbei.util.MoneyFormat;

import de.hdodenhof.circleimageview.CircleImageView;

public class HandoverItemBinding extends ItemHandoverBinding implements PositionClickListener.Callback2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Created once in the constructor and attached to the root only when bit 8 is pending.
     */
    @Nullable
    private final OnClickListener mCallback1;
    private long mDirtyFlags;

    public HandoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slots 0 to 6 are the bound views, and slot 7 is R.id.top_view from the
        // static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HandoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 routes row clicks to onItemClick through PositionClickListener.
        this.mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the listener exists before any rebind attaches it
        // to the root.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setHandover((OmsHandover) variable);
        } else if (9 == variableId) {
            // A null Integer here throws NullPointerException when unboxed for setPosition(int).
            this.setPosition((Integer) variable);
        } else if (6 == variableId) {
            this.setSelection((ItemClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandover(@Nullable OmsHandover handover) {
        this.handover = handover;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // No view reads position, so bit 2 is cleared without a view update. onItemClick reads
            // the newest value when the row is clicked.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelection(@Nullable ItemClickListener selection) {
        this.selection = selection;
        synchronized(this) {
            // As with position, no view reads selection. onItemClick reads the current value at
            // click time.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String handoverMerchantNameGet;
        String handoverEndTimeGetString;
        String handoverPayMou;
        String handoverCategoryNameGetHandoverModa;
        boolean handoverRefundMoneyGetLong0;
        String handoverRefundMoneyLongToYuanR;
        int refundTextViewVisibility;
        String handoverRefundLabelString;
        String handoverImage;
        OmsHandover handover;
        long handoverEndTime;
        long handoverPayMoney;
        String handoverModelName;
        String handoverCategoryName;
        long handoverRefundMoney;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        handoverImage = null;
        handoverMerchantNameGet = null;
        handoverEndTimeGetString = null;
        handoverPayMou = null;
        handoverCategoryNameGetHandoverModa = null;
        refundTextViewVisibility = 0;
        String refundText = null;
        handover = this.handover;
        // Mask 9 is bit 1 (handover set) plus bit 8 (full invalidate).
        long handoverDirty = dirtyFlags & 9L;
        if (handoverDirty != 0L) {
            if (handover != null) {
                handoverImage = handover.image;
                handoverMerchantNameGet = handover.merchantName;
                handoverEndTime = handover.endTime;
                handoverPayMoney = handover.payMoney;
                handoverModelName = handover.modelName;
                handoverCategoryName = handover.categoryName;
                handoverRefundMoney = handover.refundMoney;
            } else {
                handoverEndTime = 0L;
                handoverPayMoney = 0L;
                handoverModelName = null;
                handoverCategoryName = null;
                handoverRefundMoney = 0L;
            }

            handoverEndTimeGetString = DateUtils.formatDateTime(handoverEndTime);
            handoverPayMou = MoneyFormat.fenToYuanString(Long.valueOf(handoverPayMoney));
            handoverCategoryNameGetHandoverModa = handoverCategoryName + handoverModelName;
            // The refund amount is formatted even when it is zero. Only the visibility computed
            // below hides it.
            handoverRefundMoneyLongToYuanR = MoneyFormat.fenToYuanString(Long.valueOf(handoverRefundMoney));
            // Any nonzero value counts as a refund, including a negative one.
            handoverRefundMoneyGetLong0 = handoverRefundMoney != 0L;
            if (handoverDirty != 0L) {
                if (handoverRefundMoneyGetLong0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            handoverRefundLabelString = "[退 " + handoverRefundMoneyLongToYuanR;
            refundTextViewVisibility = handoverRefundMoneyGetLong0 ? View.VISIBLE : View.GONE;
            // The label is "[退 " + formatted amount + "]". If the formatter returns some text X,
            // the view shows "[退 X]".
            refundText = handoverRefundLabelString + "]";
        }

        // Bit 8 comes only from invalidateAll. The click listener and number typeface are
        // therefore applied on the first bind and after each full invalidate, not when only the
        // handover changes.
        long size = dirtyFlags & 8L;
        Typeface dimensionInstance = null;
        if (size != 0L) {
            FontManager dimension = FontManager.getInstance();
            if (dimension != null) {
                // If getInstance returns null, mboundView4 receives setTypeface(null).
                dimensionInstance = dimension.getNumberTypeface();
            }
        }

        if (size != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView4.setTypeface(dimensionInstance);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Receives a null image when the handover is null.
            BindingAdapters.loadImageOrPlaceholder(this.mboundView1, handoverImage);
            TextViewBindingAdapter.setText(this.mboundView2, handoverCategoryNameGetHandoverModa);
            TextViewBindingAdapter.setText(this.mboundView3, refundText);
            // GONE when refundMoney is 0, so the row collapses the label's space rather than
            // leaving a gap.
            this.mboundView3.setVisibility(refundTextViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, handoverPayMou);
            TextViewBindingAdapter.setText(this.mboundView5, handoverEndTimeGetString);
            TextViewBindingAdapter.setText(this.mboundView6, handoverMerchantNameGet);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with 8. Because mask 9 includes bit 8, a full invalidate also
            // refreshes every handover field.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        OmsHandover handover = this.handover;
        int position = this.position;
        ItemClickListener selection = this.selection;
        // Only selection is null-checked. A null handover is passed on as is, and position is the
        // last value set, 0 if never set.
        boolean handoverNotNull = selection != null;
        if (handoverNotNull) {
            selection.onItemClick(callbackArg_0, position, handover);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.top_view fills slot 7, the view passed to the ItemHandoverBinding constructor.
        sViewsWithIds.put(R.id.top_view, 7);
    }
}
