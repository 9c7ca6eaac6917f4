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
 * Binding for R.layout.dialog_pay_type, which has two option layouts and a shared click listener.
 */
public abstract class DialogPayTypeBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Here the constructor order starts with containerLayout, not titleText. Arguments must follow
     * the layout's view order.
     */
    protected DialogPayTypeBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.firstLayout = linearLayout2;
        this.secondLayout = linearLayout3;
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * One listener serves the whole layout. Handlers tell clicks apart by the clicked view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @Deprecated
    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast depends on the dialog_pay_type layout id. Changing that id without also
        // changing the class breaks it.
        return (DialogPayTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_pay_type, viewGroup, z, obj);
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Gives a detached root, which suits setting it as dialog content.
        return (DialogPayTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_pay_type, null, false, obj);
    }

    @Deprecated
    public static DialogPayTypeBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPayTypeBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_pay_type);
    }
}
