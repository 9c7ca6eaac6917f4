/*
 * Gives typed access to the view_merchant_search layout: the search text view and content layout
 * are captured once in the constructor, and the click listener is held for a concrete subclass to
 * apply. Each inflate overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with
 * R.layout.view_merchant_search, while bind wraps a view that already exists. getClickListener
 * returns the stored field, which stays null until a subclass setter assigns it.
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

import com.telravio.app.chuanbei.R;

/**
 * Binding for view_merchant_search; searchTv and contentLayout are fixed views, clickListener is
 * the only bindable variable.
 */
public abstract class MerchantSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchTv;

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    protected View.OnClickListener clickListener;

    protected MerchantSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView searchTv, LinearLayout contentLayout) {
        // The base constructor gets the component, root and observed-field count; the two views
        // are then fixed for the binding's lifetime because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTv = searchTv;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static MerchantSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MerchantSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The base class only declares the setter; storing and applying the listener is left to the
     * concrete subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Deprecated
    @NonNull
    public static MerchantSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (MerchantSearchViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_merchant_search, root, attachToRoot, component);
    }

    @NonNull
    public static MerchantSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MerchantSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is returned detached.
        return (MerchantSearchViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_merchant_search, null, false, component);
    }

    @Deprecated
    public static MerchantSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating; the layout id tells the runtime which
        // binding to build for it.
        return (MerchantSearchViewBinding)bind(component, view, R.layout.view_merchant_search);
    }
}
