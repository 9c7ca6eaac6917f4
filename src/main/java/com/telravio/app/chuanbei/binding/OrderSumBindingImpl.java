/*
 * Shows an OrderSum as three texts, a total amount, a payment count and a net amount, in a
 * FrameLayout holding three TextViews, and gives all three a number typeface. setSummary, or
 * setVariable with id 2, stores the summary, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll, called once from the constructor, sets bit 0x2. executeBindings takes and clears
 * the bits under the lock, rebuilds all three strings when either bit is set, and reloads the
 * typeface only on bit 0x2. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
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
 * The summary field and the abstract setSummary come from ViewIncomeBinding; this class implements
 * the setter and the binding pass.
 */
public class OrderSumBindingImpl extends ViewIncomeBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id, so
     * mapBindings collects only the four bound views.
     */
    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView netAmountView;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Constructor.
     *
     * @param bindingComponent The binding component used to bind related entities.
     * @param root The root view of the layout.
     */
    public OrderSumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 views, root at index 0 and then the
        // three TextViews, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor.
     *
     * @param bindingComponent The binding component used to bind related entities.
     * @param root The root view of the layout.
     * @param bindings The views within the layout, indexed as mapped from the layout.
     */
    private OrderSumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers used to locate the views; only the root keeps a
        // binding tag, set through setRootTag below.
        this.container.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        this.netAmountView = (TextView) bindings[3];
        this.netAmountView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the font is applied and the texts show zero values even if
        // setSummary is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces a pending 0x1; nothing is lost, because
                // the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between any setter or invalidateAll and the next executeBindings, while a dirty bit is
     * still set.
     */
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
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; other ids return false and the value is
        // ignored, and a non-OrderSum value for id 2 throws ClassCastException.
        if (2 == variableId) {
            setSummary((OrderSum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1, notifies listeners of property 2 (the same id
     * setVariable accepts) and requests a rebind; null is accepted and displays zeros.
     */
    @Override
    public void setSummary(@Nullable OrderSum Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
        
    /**
     * No observable fields are registered, so there is never a change to react to; returning false
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter that runs after this sets its bit again
        // and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summaryPayCountString = null;
        String summaryTotalMoneyString = null;
        String summaryNetMoneyString = null;
        OrderSum summary = this.summary;
        Typeface fontManagerGetInstanceNumberTypeface = null;

        // 0x3 matches both a new summary and a full invalidate, so the strings are rebuilt in
        // either case.
        if ((dirtyFlags & 0x3L) != 0) {
                long summaryPayCount = 0;
                long summaryRatioMoney = 0;
                long summaryRefundRatioMoney = 0;
                long summaryRefundMoney = 0;
                long summaryPayMoney = 0;

                // With a null summary all five values stay 0, so the count reads "0" and both
                // amounts format zero.
                if (summary != null) {
                    // read summary.payCount
                    summaryPayCount = summary.payCount;
                    // read summary.ratioMoney
                    summaryRatioMoney = summary.ratioMoney;
                    // read summary.refundRatioMoney
                    summaryRefundRatioMoney = summary.refundRatioMoney;
                    // read summary.refundMoney
                    summaryRefundMoney = summary.refundMoney;
                    // read summary.payMoney
                    summaryPayMoney = summary.payMoney;
                }


                // read ("") + (summary.payCount)
                summaryPayCountString = ("") + (summaryPayCount);
                // read (summary.payMoney) + (summary.refundMoney)
                long summaryTotalMoney = summaryPayMoney + summaryRefundMoney;
                // For payMoney 10000, refundMoney 0, ratioMoney 60 and refundRatioMoney 0, the
                // total is 10000 and the net is 10000 - 60 - 0 = 9940; both are passed to
                // MoneyFormat.fenToYuanString, and all arithmetic is on long values.
                summaryTotalMoneyString = MoneyFormat.fenToYuanString(summaryTotalMoney);
                // total minus ratio money and refund ratio money
                summaryNetMoneyString = MoneyFormat.fenToYuanString(summaryTotalMoney - summaryRatioMoney - summaryRefundRatioMoney);
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // The typeface is fetched only on a full invalidate, so setSummary alone never
                // reloads it.
                FontManager fontManager = FontManager.getInstance();

                // If getInstance returns null the typeface stays null, and setTypeface below
                // receives null.
                if (fontManager != null) {
                    // read FontManager.getInstance().getNumberTypeface()
                    fontManagerGetInstanceNumberTypeface = fontManager.getNumberTypeface();
                }
        }
        // Uses the same mask as the computation above, so these strings are always the ones just
        // built, never the initial nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, summaryTotalMoneyString);
            TextViewBindingAdapter.setText(this.countView, summaryPayCountString);
            TextViewBindingAdapter.setText(this.netAmountView, summaryNetMoneyString);
        }
        // The typeface goes to all three TextViews together, and only when bit 0x2 was set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.amountView.setTypeface(fontManagerGetInstanceNumberTypeface);
            this.countView.setTypeface(fontManagerGetInstanceNumberTypeface);
            this.netAmountView.setTypeface(fontManagerGetInstanceNumberTypeface);
        }
    }
}
