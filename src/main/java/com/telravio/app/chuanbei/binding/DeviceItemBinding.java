/*
 * Declares the typed binding for the item_device layout: a title TextView captured at construction
 * plus three bindable variables (a DmsDevice, an ItemClickListener and an int position) that a
 * concrete subclass stores through the abstract setters. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_device. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The getters only return the
 * protected fields, so they show whatever the subclass setters last stored.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class DeviceItemBinding extends ViewDataBinding {
    @Bindable
    protected int position;

    @Bindable
    protected ItemClickListener item;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected DmsDevice device;

    /**
     * Only the title view is recorded here; the base constructor receives the component, the root
     * view and the count of observed local fields that the data binding runtime tracks.
     */
    protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so a
        // DataBindingComponent registered through DataBindingUtil is used here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DmsDevice getDevice() {
        return device;
    }

    @Nullable
    public ItemClickListener getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setDevice(@Nullable DmsDevice device);

    public abstract void setItem(@Nullable ItemClickListener item);

    public abstract void setPosition(int position);

    @Deprecated
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return (DeviceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and gets no
        // parent-derived layout parameters.
        return (DeviceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device, null, false, component);
    }

    @Deprecated
    public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_device view instead of inflating a new one.
        return (DeviceItemBinding)bind(component, view, R.layout.item_device);
    }
}
