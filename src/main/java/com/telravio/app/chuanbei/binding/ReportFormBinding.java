/*
 * Typed binding for the activity_report_form layout, giving direct access to its views: a
 * LineChart and a PieChart from the imported charting library, text views for title, income,
 * month, payment type and remark, three LinearLayout containers and one RelativeLayout. It carries
 * two bindable variables, a MonthReport and a click handler, whose setters are abstract and
 * implemented by a subclass. The static inflate and bind overloads resolve to the ViewDataBinding
 * helpers with that layout resource, using DataBindingUtil's default component when none is given.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telravio.app.chuanbei.bean.MonthReport;

public abstract class ReportFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout alipayView;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView monthTv;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextView thirdTypeTv;
    @NonNull
    public final RelativeLayout thirdTypeView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final LinearLayout wechatView;
    /**
     * Null until setReport is called on the subclass. getReport returns that last stored report.
     */
    @Bindable
    protected MonthReport report;
    @Bindable
    protected View.OnClickListener clickHandler;

    protected ReportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout alipayView, LineChart lineChart, TextView incomeText,
        TextView monthTv, LinearLayout detailLayout, PieChart pieChart, TextView thirdTypeTv,
        RelativeLayout thirdTypeView, TextView remarkText, LinearLayout wechatView) {
        // The base setup runs first. The eleven view references are then assigned once and stay
        // fixed, matching their final modifier.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.alipayView = alipayView;
        this.lineChart = lineChart;
        this.incomeText = incomeText;
        this.monthTv = monthTv;
        this.detailLayout = detailLayout;
        this.pieChart = pieChart;
        this.thirdTypeTv = thirdTypeTv;
        this.thirdTypeView = thirdTypeView;
        this.remarkText = remarkText;
        this.wechatView = wechatView;
    }

    /**
     * Abstract, so how a new report reaches the text views and charts is decided by the concrete
     * subclass.
     */
    public abstract void setReport(@Nullable MonthReport report);

    @Nullable
    public MonthReport getReport() {
        return report;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static ReportFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so a globally registered component
        // also applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReportFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReportFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReportFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_report_form into root. The cast depends on that
        // layout's binding extending ReportFormBinding.
        return (ReportFormBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_report_form,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ReportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller places the returned root.
        return (ReportFormBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_report_form, null, false, bindingComponent);
    }
    @Deprecated
    public static ReportFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from activity_report_form for the cast
        // to hold.
        return (ReportFormBinding)bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_report_form);
    }
}
