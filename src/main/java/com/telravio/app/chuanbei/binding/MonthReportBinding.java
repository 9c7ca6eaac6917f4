/*
 * Fills a monthly report card: the report's amounts and counts are formatted into seven text
 * views, the app's number and icon typefaces are applied to the labels, and a click handler is
 * attached to the detail layout. setReport and setClickHandler each store their value, set a dirty
 * bit and request a rebind. executeBindings takes a snapshot of the bits and refreshes only the
 * affected group of views. Typefaces are set only on a full rebind, which invalidateAll requests
 * from the constructor.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MonthReport;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.FontManager;

public class MonthReportBinding extends ReportFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 12 to 18, after the twelve
        // tagged slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_tv, 12);
        sViewsWithIds.put(R.id.linechart, 13);
        sViewsWithIds.put(R.id.third_type_view, 14);
        sViewsWithIds.put(R.id.third_type_tv, 15);
        sViewsWithIds.put(R.id.wechat_view, 16);
        sViewsWithIds.put(R.id.alipay_view, 17);
        sViewsWithIds.put(R.id.piechart, 18);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mergedMoneyTv;
    @NonNull
    private final TextView payMoneyTv;
    @NonNull
    private final TextView payCountTv;
    @NonNull
    private final TextView refundMoneyTv;
    @NonNull
    private final TextView refundCountTv;
    @NonNull
    private final TextView merchantCountTv;
    @NonNull
    private final TextView deviceCountTv;

    // bit 0: report, bit 1: click handler, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public MonthReportBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Nineteen slots cover the twelve tagged views plus the seven id-only views mapped above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds));
    }
    private MonthReportBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Views are passed in the base constructor's parameter order, so the slot numbers are not
        // in sequence. A layout change must keep each slot matched to its parameter.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[11]
            , (LinearLayout) _bindings[17]
            , (LineChart) _bindings[13]
            , (TextView) _bindings[2]
            , (TextView) _bindings[12]
            , (LinearLayout) _bindings[1]
            , (PieChart) _bindings[18]
            , (TextView) _bindings[15]
            , (RelativeLayout) _bindings[14]
            , (TextView) _bindings[10]
            , (LinearLayout) _bindings[16]
            );
        // Only views that receive bound values carry tags to clear; the id-only views are left as
        // they are.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.mergedMoneyTv = (TextView) _bindings[3];
        this.mergedMoneyTv.setTag(null);
        this.payMoneyTv = (TextView) _bindings[4];
        this.payMoneyTv.setTag(null);
        this.payCountTv = (TextView) _bindings[5];
        this.payCountTv.setTag(null);
        this.refundMoneyTv = (TextView) _bindings[6];
        this.refundMoneyTv.setTag(null);
        this.refundCountTv = (TextView) _bindings[7];
        this.refundCountTv.setTag(null);
        this.merchantCountTv = (TextView) _bindings[8];
        this.merchantCountTv.setTag(null);
        this.deviceCountTv = (TextView) _bindings[9];
        this.deviceCountTv.setTag(null);
        this.incomeText.setTag(null);
        this.detailLayout.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 replaces any pending bits, since every update branch
                // also tests it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2 and 11 are routed to setters; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setReport((MonthReport) variable);
        }
        else if (11 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable MonthReport Report) {
        // The setter stores the report, sets bit 0x1 under the lock, notifies with id 2, then
        // requests a rebind.
        this.report = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a concurrent setter's bit is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthReport report = this.report;
        View.OnClickListener clickHandler = this.clickHandler;
        String payMoneyText = null;
        String merchantCountText = null;
        String payCountText = null;
        String refundCountText = null;
        String deviceCountText = null;
        String refundMoneyText = null;
        String mergedMoneyText = null;
        Typeface iconTypeface = null;
        Typeface numberTypeface = null;

        // Mask 0x5 means a report change or a full rebind. A null report leaves all six values at
        // 0, so the counts show "0" and the amounts show formatCents(0).
        if ((dirtyFlags & 0x5L) != 0) {
            long reportPayMoney = 0;
            long reportMerchantCount = 0;
            long reportPayCount = 0;
            long reportRefundMoney = 0;
            long reportRefundCount = 0;
            long reportDeviceCount = 0;
            if (report != null) {
                reportPayMoney = report.payMoney;
                reportMerchantCount = report.merchantCount;
                reportPayCount = report.payCount;
                reportRefundMoney = report.refundMoney;
                reportRefundCount = report.refundCount;
                reportDeviceCount = report.deviceCount;
            }
            // Example: with payMoney 10000 and refundMoney -2500, the refund text is formatted
            // from 2500 and the merged text from 7500. The refund value is negated for display,
            // while the merged total adds it as it is.
            payMoneyText = DateUtils.formatCents(reportPayMoney);
            merchantCountText = "" + reportMerchantCount;
            payCountText = "" + reportPayCount;
            refundCountText = "" + reportRefundCount;
            deviceCountText = "" + reportDeviceCount;
            refundMoneyText = DateUtils.formatCents(-reportRefundMoney);
            mergedMoneyText = DateUtils.formatCents(reportPayMoney + reportRefundMoney);
        }
        // Typefaces are looked up only on a full rebind. If FontManager.getInstance() returns
        // null, both typefaces stay null and are passed to setTypeface as null.
        if ((dirtyFlags & 0x4L) != 0) {
            FontManager fontManager = FontManager.getInstance();
            if (fontManager != null) {
                iconTypeface = fontManager.getIconTypeface();
                numberTypeface = fontManager.getNumberTypeface();
            }
        }
        // Every label gets the number typeface except incomeText, which gets the icon typeface.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setTypeface(numberTypeface);
            this.mergedMoneyTv.setTypeface(numberTypeface);
            this.payMoneyTv.setTypeface(numberTypeface);
            this.payCountTv.setTypeface(numberTypeface);
            this.refundMoneyTv.setTypeface(numberTypeface);
            this.refundCountTv.setTypeface(numberTypeface);
            this.merchantCountTv.setTypeface(numberTypeface);
            this.deviceCountTv.setTypeface(numberTypeface);
            this.incomeText.setTypeface(iconTypeface);
            this.remarkText.setTypeface(numberTypeface);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mergedMoneyTv, mergedMoneyText);
            TextViewBindingAdapter.setText(this.payMoneyTv, payMoneyText);
            TextViewBindingAdapter.setText(this.payCountTv, payCountText);
            TextViewBindingAdapter.setText(this.refundMoneyTv, refundMoneyText);
            TextViewBindingAdapter.setText(this.refundCountTv, refundCountText);
            TextViewBindingAdapter.setText(this.merchantCountTv, merchantCountText);
            TextViewBindingAdapter.setText(this.deviceCountTv, deviceCountText);
        }
        // Mask 0x6 means a click handler change or a full rebind. A null handler is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.detailLayout.setOnClickListener(clickHandler);
        }
    }
}
