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
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

/**
 * Binding for R.layout.activity_handover_list. The view fields are final and non-null and are
 * assigned only in the constructor.
 */
public abstract class ActivityHandoverListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ListView itemList;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TRecyclerView recyclerList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The constructor parameters follow the layout's view order, not the field order. With many
     * TextView and LinearLayout arguments, a swap still compiles but wires the wrong view.
     */
    protected ActivityHandoverListBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, LinearLayout linearLayout2, ListView listView, View view2, TextView textView5, TextView textView6, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TRecyclerView tRecyclerView, TextView textView7) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = linearLayout;
        this.labelText = textView3;
        this.valueText = textView4;
        this.actionLayout = linearLayout2;
        this.itemList = listView;
        this.divider = view2;
        this.priceText = textView5;
        this.discountText = textView6;
        this.filterLayout = linearLayout3;
        this.footerLayout = linearLayout4;
        this.headerLayout = linearLayout5;
        this.recyclerList = tRecyclerView;
        this.statusText = textView7;
    }

    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default binding component. The view must be the root of an activity_handover_list
     * inflation.
     */
    public static ActivityHandoverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The implementation stores the listener and triggers a rebind. A null listener clears click
     * handling on the bound views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @Deprecated
    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The layout id given here decides the binding type that comes back. It must stay
        // activity_handover_list, or the cast will fail.
        return (ActivityHandoverListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_handover_list, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the root is left detached until the caller adds it.
        return (ActivityHandoverListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_handover_list, null, false, obj);
    }

    @Deprecated
    public static ActivityHandoverListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityHandoverListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_handover_list);
    }
}
