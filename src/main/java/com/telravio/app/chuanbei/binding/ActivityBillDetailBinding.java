/*
 * Holds typed references to the views of the activity_bill_detail layout and declares three
 * bindable variables, a selected-tab ObservableInt, an OrderSum and a click handler, for the
 * layout's expressions to read. Callers get an instance from inflateLayout, which inflates the
 * layout, or from bindView, which wraps a view tree already inflated from it. Both go through
 * ViewDataBinding and cast its result to this type. Values are then pushed in through the abstract
 * setters, which a concrete subclass must implement, and read back through the getters.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ObservableInt mSelectedTab;
    @Bindable
    protected OrderSum mOrderSum;
    @Bindable
    protected View.OnClickListener mClickHandler;
    // views
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout alipayView;
    @NonNull
    public final LinearLayout levelView;
    @NonNull
    public final LinearLayout optionView;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TRecyclerView recyclerView;
    @NonNull
    public final View lineView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView thirdTypeTv;
    @NonNull
    public final RelativeLayout thirdTypeView;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout unionpayView;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final LinearLayout wechatView;

    /**
     * Keeps the views the subclass has already located in final fields, so they stay fixed for the
     * life of the binding. _localFieldCount goes to ViewDataBinding, which uses it to size its
     * tracking of observable fields.
     */
    protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText, LinearLayout alipayView
        , LinearLayout levelView, LinearLayout optionView
        , PieChart pieChart, TRecyclerView recyclerView
        , View lineView, View dividerView
        , TextView nameText, TextView countText
        , LinearLayout summaryLayout, LinearLayout tabLayout
        , TextView thirdTypeTv, RelativeLayout thirdTypeView
        , TextView totalText, TextView subtitleText
        , LinearLayout unionpayView, TextView typeText
        , LinearLayout wechatView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.alipayView = alipayView;
        this.levelView = levelView;
        this.optionView = optionView;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.lineView = lineView;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.countText = countText;
        this.summaryLayout = summaryLayout;
        this.tabLayout = tabLayout;
        this.thirdTypeTv = thirdTypeTv;
        this.thirdTypeView = thirdTypeView;
        this.totalText = totalText;
        this.subtitleText = subtitleText;
        this.unionpayView = unionpayView;
        this.typeText = typeText;
        this.wechatView = wechatView;
    }

    // Getters
    @Nullable
    public ObservableInt getSelectedTab() {
        // Each getter returns what the matching setter last stored, or null if that setter has not
        // run yet.
        return mSelectedTab;
    }
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    @Nullable
    public OrderSum getOrderSum() {
        return mOrderSum;
    }
    // Setters
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /**
     * Abstract, so how each variable is stored, and any rebind that storing triggers, is left to
     * the concrete subclass.
     */
    public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);

    public abstract void setOrderSum(@Nullable OrderSum orderSum);

    @NonNull
    public static ActivityBillDetailBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, so the caller does not have to supply one. With
        // attachToParent false, a non-null parent only supplies layout parameters for the root.
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillDetailBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_bill_detail and returns the binding created for it.
        // The cast assumes that binding is of this type.
        return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityBillDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself, for example through setContentView.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillDetailBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that is already inflated instead of inflating a new one. The view passed
     * in should be the root of activity_bill_detail.
     */
    public static ActivityBillDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBillDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bill_detail);
    }
}
