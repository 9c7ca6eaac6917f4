/*
 * Declares the typed binding for the activity_auth layout. It holds final references to two list
 * views, two dividers, two text views and two linear layouts, plus two bindable variables: a
 * position held in an ObservableInt and a click handler. Every static inflate and bind overload
 * ends in the four-argument inflate, the two-argument inflate or the two-argument bind, which pass
 * the activity_auth layout resource to the ViewDataBinding helpers. The overloads without a
 * component supply DataBindingUtil's default component. Both setters are abstract, so a concrete
 * subclass decides how assigning position or clickHandler refreshes the views.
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

public abstract class AuthBinding extends ViewDataBinding {
    @NonNull
    public final ListView listview0;
    @NonNull
    public final ListView listview1;
    @NonNull
    public final View accountDivider;
    @NonNull
    public final View operatorDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout accountContainer;
    @NonNull
    public final LinearLayout operatorContainer;
    /**
     * May be null. getPosition returns whatever the subclass last stored through setPosition.
     */
    @Bindable
    protected ObservableInt position;
    @Bindable
    protected View.OnClickListener clickHandler;

    protected AuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView listview0, ListView listview1, View accountDivider,
        View operatorDivider, TextView titleText, TextView subtitleText,
        LinearLayout accountContainer, LinearLayout operatorContainer) {
        // The base constructor has to run before the final view fields are assigned. After this
        // constructor the view fields are fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.listview0 = listview0;
        this.listview1 = listview1;
        this.accountDivider = accountDivider;
        this.operatorDivider = operatorDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.accountContainer = accountContainer;
        this.operatorContainer = operatorContainer;
    }

    public abstract void setPosition(@Nullable ObservableInt position);

    @Nullable
    public ObservableInt getPosition() {
        return position;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static AuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so a component registered globally
        // also applies to bindings made here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_auth into root and returns its binding. The cast holds
        // only because that layout's binding is an AuthBinding subclass.
        return (AuthBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_auth,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AuthBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_auth, null, false, bindingComponent);
    }
    @Deprecated
    public static AuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one. The view must come
        // from activity_auth for the cast to succeed.
        return (AuthBinding)bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_auth);
    }
}
