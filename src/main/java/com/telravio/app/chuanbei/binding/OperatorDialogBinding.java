/*
 * Typed binding for the dialog_operator layout, exposing a divider view, a print LinearLayout and
 * a refund LinearLayout, plus a bindable click handler. The static overloads inflate or bind that
 * layout through the ViewDataBinding helpers, defaulting to DataBindingUtil's default component.
 * The abstract setClickHandler leaves it to a subclass to store the handler and refresh the views
 * that use it.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OperatorDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout printView;
    @NonNull
    public final LinearLayout refundView;
    /**
     * Null until a handler is set. The getter returns the value last stored by the subclass's
     * setClickHandler.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    protected OperatorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout printView, LinearLayout refundView) {
        // The base must be initialised before the three final view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.printView = printView;
        this.refundView = refundView;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static OperatorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OperatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OperatorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OperatorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_operator into root. The cast holds because that layout's binding extends
        // OperatorDialogBinding.
        return (OperatorDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.dialog_operator,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OperatorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attach, so the root is returned detached for the caller
        // to place.
        return (OperatorDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.dialog_operator, null, false, bindingComponent);
    }
    @Deprecated
    public static OperatorDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from dialog_operator, or the cast fails.
        return (OperatorDialogBinding)bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.dialog_operator);
    }
}
