/*
 * Wraps the dialog_pay_type layout in typed final fields: three LinearLayout rows whose field
 * names point to payment options, a subtitle, and a cancel TextView. It carries one bindable
 * variable, a click listener. The static factories hand R.layout.dialog_pay_type and a binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(), to ViewDataBinding.
 * setClickListener is abstract, so getClickListener returns null until a subclass stores a
 * listener.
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

public abstract class DialogPayTypeBinding extends ViewDataBinding {
    /**
     * Stays null until setClickListener assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout alipayView;
    @NonNull
    public final LinearLayout unionpayView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final LinearLayout wechatView;

    /**
     * Here the constructor order starts with alipayView, not cancelTv. Arguments must follow
     * the layout's view order.
     */
    protected DialogPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout alipayView, TextView cancelTv, TextView subtitleText, LinearLayout unionpayView, LinearLayout wechatView) {
        // Must precede the field assignments; it passes the component, root and local field count
        // to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayView = alipayView;
        this.cancelTv = cancelTv;
        this.subtitleText = subtitleText;
        this.unionpayView = unionpayView;
        this.wechatView = wechatView;
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPayTypeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the protected field as stored by the subclass setter.
        return mClickListener;
    }

    /**
     * Implementations must write mClickListener for getClickListener to return it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Deprecated
    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on dialog_pay_type mapping to this class. A null root means no parent
        // layout params, whatever attachToRoot says.
        return (DialogPayTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the dialog content is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is fixed to null and attachToRoot to false.
        return (DialogPayTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_type, null, false, component);
    }

    @Deprecated
    public static DialogPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from dialog_pay_type yields this type.
        return (DialogPayTypeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_pay_type);
    }
}
