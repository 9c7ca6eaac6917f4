/*
 * Binding for the activity_order_detail layout. It holds eight views, in header, detail and footer
 * groups, as final fields. Two bindable values, a click listener and an OrderDetail, are exposed
 * through getters and abstract setters. The inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_detail, and they use
 * DataBindingUtil's default component when the caller passes none.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView orderNoView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView totalView;
    /**
     * Callers change both bindable fields through the abstract setters; the getters return
     * whatever was last stored, possibly null.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected com.telravio.app.chuanbei.bean.OrderDetail order;


    protected OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , TextView orderNoView
            , TextView amountView
            , TextView timeView
            , TextView statusView
            , LinearLayout detailLayout
            , LinearLayout footerLayout
            , TextView totalView
    ) {
        // The base class is initialised before the view fields are assigned. Each field keeps the
        // constructor's view for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.orderNoView = orderNoView;
        this.amountView = amountView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.totalView = totalView;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract, so the concrete binding decides which views use the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public com.telravio.app.chuanbei.bean.OrderDetail getOrder() {
        return order;
    }

    /**
     * Abstract, so the concrete binding decides which views react to a new order. The annotation
     * allows null.
     */
    public abstract void setOrder(@Nullable com.telravio.app.chuanbei.bean.OrderDetail order);

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument the default one is used. With attachToRoot true the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because inflateInternal is asked for activity_order_detail, whose
        // binding is this type.
        return (OrderDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no container layout parameters and is not attached.
        return (OrderDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_order_detail, null, false, bindingComponent);
    }

    public static OrderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an activity_order_detail layout, because that layout id
        // selects the binding that is cast here.
        return (OrderDetailActivityBinding) ViewDataBinding.bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_order_detail);
    }
}
