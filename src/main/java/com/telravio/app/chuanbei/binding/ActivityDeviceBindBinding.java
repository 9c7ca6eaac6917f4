/*
 * Holds typed references to the views of the activity_device_bind layout, plus a bindable click
 * listener, and creates instances by inflating that layout or by binding a view already inflated
 * from it. The inflate and bind methods without a component argument supply DataBindingUtil's
 * default component. They then forward to the overloads that take one, which pass the layout id to
 * ViewDataBinding and cast the result to this type. The listener field is read here but written
 * only through the abstract setter, so a concrete subclass decides what storing it does.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class ActivityDeviceBindBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView bindTv;
    @NonNull
    public final TextView modelTv;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView iconImg;
    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The view references are fixed here and never reassigned, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityDeviceBindBinding(Object bindingComponent, View root, int localFieldCount, EditText codeEt, TextView bindTv, TextView modelTv, LinearLayout leftLayout, LinearLayout rightLayout, ImageView iconImg) {
        super(bindingComponent, root, localFieldCount);
        this.codeEt = codeEt;
        this.bindTv = bindTv;
        this.modelTv = modelTv;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconImg = iconImg;
    }

    /**
     * getClickListener only returns what an implementation of this method stores in clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeviceBindBinding bind(@NonNull View view) {
        // Does not inflate anything; the view must already come from activity_device_bind, because
        // the result is cast to this type on that basis.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDeviceBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_bind, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDeviceBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_bind, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityDeviceBindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDeviceBindBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_device_bind);
    }
}
