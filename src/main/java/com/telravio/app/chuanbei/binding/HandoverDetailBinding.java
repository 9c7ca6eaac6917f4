/*
 * Typed binding for the activity_handover_detail layout that exposes no view fields, only one
 * bindable OmsHandover variable. The static inflate and bind overloads all resolve to the
 * ViewDataBinding helpers with that layout resource, using DataBindingUtil's default component
 * when none is given. The abstract setHandover leaves storing the value and refreshing the views
 * to a concrete subclass.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.bean.OmsHandover;

public abstract class HandoverDetailBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass stores a value through setHandover. getHandover returns that
     * last stored value.
     */
    @Bindable
    protected OmsHandover handover;

    protected HandoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view fields are declared, so only the base state is initialised.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandover(@Nullable OmsHandover handover);

    @Nullable
    public OmsHandover getHandover() {
        return handover;
    }

    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HandoverDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HandoverDetailBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_handover_detail,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attach, so the returned root is not added to any
        // container.
        return (HandoverDetailBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_handover_detail, null, false, bindingComponent);
    }
    @Deprecated
    public static HandoverDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_handover_detail, or the cast to
        // HandoverDetailBinding fails.
        return (HandoverDetailBinding)bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_handover_detail);
    }
}
