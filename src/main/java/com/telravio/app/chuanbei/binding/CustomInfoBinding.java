/*
 * Gives typed access to the activity_custom_info layout, with one bindable handover value that a
 * concrete subclass stores through setHandover. Every static inflate or bind overload ends in
 * ViewDataBinding: inflate builds the view tree from the layout, and bind attaches to a tree that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OmsHandover;

public abstract class CustomInfoBinding extends ViewDataBinding {

    @Bindable
    protected OmsHandover mHandover;

    protected CustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandover(@Nullable OmsHandover handover);
    /**
     * Returns the handover last stored by the subclass, or null if none has been set.
     */
    public @Nullable OmsHandover getHandover() {
        return mHandover;
    }
    @NonNull
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root still supplies the layout params for the new
        // view without adopting it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_info, null, false, bindingComponent);
    }

    public static CustomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build, and the cast holds only if
        // the view came from activity_custom_info.
        return (CustomInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_custom_info);
    }
}
