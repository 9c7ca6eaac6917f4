/*
 * Abstract data binding for the R.layout.item_bill layout that carries three bindable values: an
 * OrderSum, an ItemClickListener and an int position. Callers get an instance from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and cast the result. Values
 * then go through the abstract setters. A concrete subclass implements those setters and writes
 * the protected fields that the getters read back.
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
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class BillItemBinding extends ViewDataBinding {
    @Bindable
    protected OrderSum mOrderSum;

    @Bindable
    protected ItemClickListener mItem;

    @Bindable
    protected int mPosition;

    /**
     * Passes the binding component, root view and count of observed local fields straight to
     * ViewDataBinding; this class keeps no view references of its own.
     */
    protected BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the concrete subclass; getOrderSum returns whatever that implementation
     * stored in mOrderSum, or null before any call.
     */
    public abstract void setOrderSum(@Nullable OrderSum orderSum);

    @Nullable
    public OrderSum getOrderSum() {
        return mOrderSum;
    }

    public abstract void setItem(@Nullable ItemClickListener item);

    @Nullable
    public ItemClickListener getItem() {
        return mItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; when attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BillItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
    }

    @NonNull
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BillItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bill, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_bill instead of inflating a new one.
     */
    public static BillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BillItemBinding)bind(component, view, R.layout.item_bill);
    }
}
