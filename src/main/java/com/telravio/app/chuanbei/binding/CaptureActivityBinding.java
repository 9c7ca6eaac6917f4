/*
 * Binding for the activity_capture layout: it exposes the ZXingView scanner as a final field and
 * holds a bindable click listener. Its inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_capture, and they supply
 * DataBindingUtil's default component when none is given.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class CaptureActivityBinding extends ViewDataBinding {

    @NonNull
    public final ZXingView scannerView;
    /**
     * Bindable so that changes can be reported to data binding. Callers change it through the
     * abstract setter; the getter returns the last stored value, possibly null.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;


    protected CaptureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ZXingView scannerView
    ) {
        // Base initialisation comes first; the scanner reference is then stored once and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CaptureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CaptureActivityBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_capture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must place the returned root in a container.
        return (CaptureActivityBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_capture, null, false, bindingComponent);
    }

    public static CaptureActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_capture layout, because that id selects the
        // binding and the result is cast to this type.
        return (CaptureActivityBinding) ViewDataBinding.bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_capture);
    }
}
