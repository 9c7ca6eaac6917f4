/*
 * Typed binding for the activity_micropay_status layout. It exposes nine TextViews and one status
 * ImageView as final fields, plus a single bindable click handler. Instances come from the static
 * inflate and bind overloads, which pass that layout resource to the ViewDataBinding helpers and
 * fall back to DataBindingUtil's default component. setClickHandler is abstract, so the concrete
 * subclass handles storing the handler and updating the views that use it.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MicropayStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeTv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView payStatusTv;
    @NonNull
    public final TextView paymoneyTv;
    @NonNull
    public final TextView remarkTv;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView thirdTypeTv;
    @NonNull
    public final TextView timeTv;
    /**
     * Null until a handler is set. getClickHandler returns the last value the subclass stored.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    protected MicropayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView closeTv, TextView countTv, TextView discountTv, TextView moneyTv,
        TextView payStatusTv, TextView paymoneyTv, TextView remarkTv, ImageView statusIcon,
        TextView thirdTypeTv, TextView timeTv) {
        // Runs the base setup before assigning the ten view references, which are final and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTv = closeTv;
        this.countTv = countTv;
        this.discountTv = discountTv;
        this.moneyTv = moneyTv;
        this.payStatusTv = payStatusTv;
        this.paymoneyTv = paymoneyTv;
        this.remarkTv = remarkTv;
        this.statusIcon = statusIcon;
        this.thirdTypeTv = thirdTypeTv;
        this.timeTv = timeTv;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static MicropayStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a globally registered component
        // also reaches this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MicropayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MicropayStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MicropayStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_micropay_status into root. The cast relies on that
        // layout's binding being a MicropayStatusBinding subclass.
        return (MicropayStatusBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_micropay_status,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MicropayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MicropayStatusBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_micropay_status, null, false, bindingComponent);
    }
    @Deprecated
    public static MicropayStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must have been inflated from activity_micropay_status for
        // the cast to succeed.
        return (MicropayStatusBinding)bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_micropay_status);
    }
}
