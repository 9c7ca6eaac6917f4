/*
 * Gives typed access to the views of the dialog_refund layout: a switch, a confirm text view, an
 * edit text and a container layout, all captured once in the constructor. The layout declares no
 * bindable variables, so the class holds only view references and the inflate and bind entry
 * points. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and each path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_refund.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class RefundDialogBinding extends ViewDataBinding {
    @NonNull
    public final Switch allSwitch;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final EditText refundEt;

    @NonNull
    public final LinearLayout refundView;

    /**
     * The fields are final and assigned only here, so they refer to the same views for the
     * binding's whole life.
     */
    protected RefundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch allSwitch, TextView confirmTv, EditText refundEt, LinearLayout refundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSwitch = allSwitch;
        this.confirmTv = confirmTv;
        this.refundEt = refundEt;
        this.refundView = refundView;
    }

    @NonNull
    public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefundDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the dialog content is added to root; when false, root only
        // supplies layout parameters.
        return (RefundDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_refund, root, attachToRoot, component);
    }

    @NonNull
    public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so the dialog content comes back detached, ready to be handed to a
        // dialog as its view.
        return (RefundDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_refund, null, false, component);
    }

    @Deprecated
    public static RefundDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one.
        return (RefundDialogBinding)bind(component, view, R.layout.dialog_refund);
    }
}
