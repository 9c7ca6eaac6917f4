package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

/**
 * Binding for R.layout.activity_bill. Each public final view field is set once in the constructor
 * and is never null once built. The abstract setters are implemented per layout, and that
 * implementation pushes new values into the views.
 */
public abstract class ActivityBillBinding extends ViewDataBinding {
    /**
     * Holds the ObservableInt itself, not an int. Changes made through the holder's set() reach
     * the views without calling setPageIndex again.
     */
    @Bindable
    protected ObservableInt mPageIndex;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final ListView itemList;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TRecyclerView recyclerList;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView valueText;

    /**
     * The order of the view parameters follows the layout's view order, not the field order.
     * Swapping two arguments of the same type compiles fine but wires the wrong view. The int is
     * the number of observable local fields, passed on unchanged to ViewDataBinding.
     */
    protected ActivityBillBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, LinearLayout linearLayout2, ListView listView, View view2, LinearLayout linearLayout3, LinearLayout linearLayout4, TRecyclerView tRecyclerView, View view3, View view4, TextView textView5, TextView textView6, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView7, TextView textView8, TextView textView9, LinearLayout linearLayout7, ViewPager viewPager2) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = linearLayout;
        this.labelText = textView3;
        this.valueText = textView4;
        this.actionLayout = linearLayout2;
        this.itemList = listView;
        this.divider = view2;
        this.footerLayout = linearLayout3;
        this.bodyLayout = linearLayout4;
        this.recyclerList = tRecyclerView;
        this.topDivider = view3;
        this.bottomDivider = view4;
        this.amountText = textView5;
        this.noteText = textView6;
        this.leftLayout = linearLayout5;
        this.rightLayout = linearLayout6;
        this.firstText = textView7;
        this.secondText = textView8;
        this.thirdText = textView9;
        this.extraLayout = linearLayout7;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fails on a view not inflated from activity_bill, because the cast in the two-argument bind
     * depends on the layout id matching.
     */
    public static ActivityBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Stores the listener and schedules a rebind. A null listener leaves the bound views with no
     * click handler.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only because inflateInternal is given this layout's own id. Using another
        // layout id here would fail at runtime with a ClassCastException.
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bill, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null makes the bound expressions read the default for int, which is 0.
     */
    public abstract void setPageIndex(@Nullable ObservableInt observableInt);

    @Nullable
    public ObservableInt getPageIndex() {
        return this.mPageIndex;
    }

    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and no attach, so the caller must add the returned root to a view tree.
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bill, null, false, obj);
    }

    @Deprecated
    public static ActivityBillBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityBillBinding) ViewDataBinding.bind(obj, view, R.layout.activity_bill);
    }
}
