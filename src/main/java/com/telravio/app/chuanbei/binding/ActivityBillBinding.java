/*
 * Wraps the views of the activity_bill layout in typed final fields and carries two bindable
 * variables: a page index held as an ObservableInt, and a click listener. Every static factory
 * ends in ViewDataBinding with R.layout.activity_bill and a binding component, which is
 * DataBindingUtil.getDefaultComponent() unless one is passed in. View references are set only in
 * the constructor. The two setters are abstract, so each getter returns null until a subclass
 * setter has stored a value.
 */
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

public abstract class ActivityBillBinding extends ViewDataBinding {
    /**
     * Stores the ObservableInt object itself. To swap in another object, call setPageIndex; to
     * change the number, call set on the stored instance. Null until setPageIndex assigns it.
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
    /**
     * Null by default and stays null until setClickListener stores a listener.
     */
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
     * Each view argument goes into the final field of the same name. The parameters are in a
     * different order from the fields, and many share a type, so swapping two TextView or
     * LinearLayout arguments still compiles but wires the wrong view.
     */
    protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout contentLayout, TextView labelText, TextView valueText, LinearLayout actionLayout, ListView itemList, View divider, LinearLayout footerLayout, LinearLayout bodyLayout, TRecyclerView recyclerList, View topDivider, View bottomDivider, TextView amountText, TextView noteText, LinearLayout leftLayout, LinearLayout rightLayout, TextView firstText, TextView secondText, TextView thirdText, LinearLayout extraLayout, ViewPager viewPager) {
        // The superclass constructor must run first; the component, root and local field count go
        // to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
        this.itemList = itemList;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerList = recyclerList;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.amountText = amountText;
        this.noteText = noteText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.extraLayout = extraLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated layout is added to root. The
        // cast holds only because R.layout.activity_bill maps to this binding type.
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which fixes the parent to null and attachToRoot
        // to false. The returned root is therefore detached, and the caller must attach it, for
        // example with setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

    @Nullable
    public ObservableInt getPageIndex() {
        // Returns the holder rather than its int, so check for null before calling get().
        return this.mPageIndex;
    }

    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill, null, false, component);
    }

    @Deprecated
    public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_bill for the cast to this type to hold.
        return (ActivityBillBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill);
    }
}
