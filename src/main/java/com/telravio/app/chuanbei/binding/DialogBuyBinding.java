/*
 * Wraps the dialog_buy layout, exposing its titleTv, the dwEt and mobileEt inputs, and the
 * cancelTv and okTv texts, together with one bindable click listener. Callers get an instance from
 * inflate or bind. The overloads without a component use DataBindingUtil's default one and forward
 * to the overloads that hand the dialog_buy layout id to ViewDataBinding and cast the returned
 * binding.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class DialogBuyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final EditText dwEt;
    @NonNull
    public final EditText mobileEt;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView okTv;
    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * All five views arrive already resolved from the layout and are stored unchanged as public
     * final fields.
     */
    protected DialogBuyBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTv, EditText dwEt, EditText mobileEt, TextView cancelTv, TextView okTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.dwEt = dwEt;
        this.mobileEt = mobileEt;
        this.cancelTv = cancelTv;
        this.okTv = okTv;
    }

    /**
     * The concrete binding decides what storing a listener does; getClickListener only reads back
     * clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the dialog's root view to root; false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent, so the dialog_buy root is returned detached, with no layout parameters
        // from a container.
        return (DialogBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogBuyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_buy);
    }
}
