/*
 * Abstract base for the view_merchant layout. It holds final references to eight views and a
 * bindable click listener, and offers static helpers that inflate the layout or bind an existing
 * view. The constructor takes the views a subclass found and passes the local observable field
 * count to ViewDataBinding. Storing the listener and updating views are left to the subclass's
 * setOnClickListener.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ViewMerchantBinding extends ViewDataBinding {

    /**
     * Read by getOnClickListener; it is null until a subclass setter stores a value.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout levelView;
    @NonNull
    public final LinearLayout multiplyView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TRecyclerView recyclerView;

    protected ViewMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, LinearLayout levelView, LinearLayout multiplyView, TextView nameView, EditText inputView, TextView valueView, TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.levelView = levelView;
        this.multiplyView = multiplyView;
        this.nameView = nameView;
        this.inputView = inputView;
        this.valueView = valueView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass, which decides whether setting the listener marks bits or
     * updates views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    public static ViewMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_merchant under root and attaches it only when attachToRoot is true; the
        // cast throws ClassCastException if the layout's binding is not a ViewMerchantBinding.
        return (ViewMerchantBinding)ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.view_merchant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a parent.
        return (ViewMerchantBinding)ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.view_merchant, (ViewGroup)null, false, bindingComponent);
    }

    public static ViewMerchantBinding bind(@NonNull View view) {
        // Uses the library's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMerchantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree whose root was inflated from view_merchant, then casts the
        // result to this type.
        return (ViewMerchantBinding)ViewDataBinding.bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.view_merchant);
    }
}
