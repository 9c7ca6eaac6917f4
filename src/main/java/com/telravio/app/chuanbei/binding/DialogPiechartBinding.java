/*
 * Binds the dialog_piechart layout: two TextViews, a LinearLayout and a PieChart, plus one
 * bindable click handler. inflateLayout inflates the layout and bindView wraps an already inflated
 * tree. Both go through ViewDataBinding and cast the result to this type. The handler is pushed in
 * through the abstract setClickHandler and read back through getClickHandler.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telravio.app.chuanbei.R;

public abstract class DialogPiechartBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mClickHandler;
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout orderView;
    /**
     * A PieChart from the MPAndroidChart library. Its data and styling are set on this view
     * directly, not through a bindable variable.
     */
    @NonNull
    public final PieChart pieChart;

    /**
     * Stores the four views the subclass has located. Each field is final and keeps the same
     * reference afterwards.
     */
    protected DialogPiechartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText
        , LinearLayout orderView, PieChart pieChart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.orderView = orderView;
        this.pieChart = pieChart;
    }

    // Getters
    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns null until setClickHandler has stored a handler.
        return mClickHandler;
    }
    // Setters
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static DialogPiechartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component. With attachToParent false, the parent only supplies
        // layout parameters.
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPiechartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DialogPiechartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_piechart, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static DialogPiechartBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller attaches the root, for example as a dialog's content
        // view.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPiechartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPiechartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_piechart, null, false, bindingComponent);
    }
    /**
     * Wraps an existing dialog_piechart view tree instead of inflating a new one.
     */
    public static DialogPiechartBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPiechartBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPiechartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_piechart);
    }
}
