/*
 * Wraps the views of the activity_handover_list layout in typed final fields and carries one
 * bindable variable, a click listener. Every inflate and bind factory passes
 * R.layout.activity_handover_list and a binding component to ViewDataBinding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The constructor assigns every view
 * field, and setClickListener is abstract, so getClickListener returns null until a subclass
 * setter stores a listener.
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
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityHandoverListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Defaults to null; only the abstract setClickListener, once implemented, writes it.
     */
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
     * Arguments are matched by position, not by name. Reordering two same-typed parameters, such
     * as priceText and discountText, compiles but swaps the views the fields point at.
     */
    protected ActivityHandoverListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout contentLayout, TextView labelText, TextView valueText, LinearLayout actionLayout, ListView itemList, View divider, TextView priceText, TextView discountText, LinearLayout filterLayout, LinearLayout footerLayout, LinearLayout headerLayout, TRecyclerView recyclerList, TextView statusText) {
        // Passes the component, root view and local field count unchanged to ViewDataBinding
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
        this.itemList = itemList;
        this.divider = divider;
        this.priceText = priceText;
        this.discountText = discountText;
        this.filterLayout = filterLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.recyclerList = recyclerList;
        this.statusText = statusText;
    }

    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which can be null, then defers to the deprecated
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHandoverListBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Reads the protected field directly, so the value depends on what the subclass setter
        // stored.
        return mClickListener;
    }

    /**
     * Implementations must assign mClickListener, or getClickListener keeps returning null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Deprecated
    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_handover_list mapping to this class. With a null root,
        // attachToRoot has no effect and the layout's root layout params are not applied.
        return (ActivityHandoverListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_handover_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, so the view is never attached to a parent here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Hard-codes a null parent and attachToRoot false; the caller adds getRoot() to a
        // container.
        return (ActivityHandoverListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_handover_list, null, false, component);
    }

    @Deprecated
    public static ActivityHandoverListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_handover_list; otherwise the cast to this
        // type does not hold.
        return (ActivityHandoverListBinding) ViewDataBinding.bind(component, view, R.layout.activity_handover_list);
    }
}
