/*
 * Gives typed access to the activity_webview layout, exposing one FrameLayout container and no
 * bindable variables. The subclass passes the container to the constructor once. Static inflate
 * overloads build the layout and bind attaches to an existing tree, all through ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class WebviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;

    protected WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so container always refers to the FrameLayout of this inflation; the
        // binding does not track views added to it later.
        this.container = container;
    }
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the new view stays out of root while root still supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    public static WebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_webview.
        return (WebviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_webview);
    }
}
