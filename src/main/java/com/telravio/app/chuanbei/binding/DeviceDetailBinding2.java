/*
 * Declares the views and the two bindable variables of the activity_device_detail layout, plus
 * static helpers that create a binding from that layout. A subclass passes the views into the
 * constructor and implements setClickHandler and setDevice. Those setters write the protected
 * clickHandler and device fields that the getters read. Each inflate or bind overload without a
 * component argument calls its counterpart with DataBindingUtil.getDefaultComponent(). That
 * counterpart casts the ViewDataBinding returned for R.layout.activity_device_detail.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsDevice;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DeviceDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final View refundDivider;
    @NonNull
    public final LinearLayout handoverView;
    @NonNull
    public final ImageView arrowTv;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final Switch turnoverSw;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout refundView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Switch refundSw;
    @NonNull
    public final View handoverDivider;
    /**
     * Written only by a subclass's setClickHandler and read by getClickHandler. It stays null
     * until set.
     */
    @Bindable
    protected OnClickListener clickHandler;
    /**
     * Holds the DmsDevice passed to setDevice. It is null until a subclass stores one.
     */
    @Bindable
    protected DmsDevice device;

    /**
     * The view parameters come in a different order from the field declarations: arrowTv first,
     * avatarImage last. A subclass must pass its views in this parameter order. _localFieldCount
     * goes straight to the ViewDataBinding constructor.
     */
    protected DeviceDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowTv, View handoverDivider, LinearLayout handoverView, LinearLayout actionLayout, TextView labelText, View refundDivider, Switch refundSw, LinearLayout refundView, TextView valueText, Switch turnoverSw, CircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowTv = arrowTv;
        this.handoverDivider = handoverDivider;
        this.handoverView = handoverView;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.refundDivider = refundDivider;
        this.refundSw = refundSw;
        this.refundView = refundView;
        this.valueText = valueText;
        this.turnoverSw = turnoverSw;
        this.avatarImage = avatarImage;
    }

    @Nullable
    public OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

    @Nullable
    public DmsDevice getDevice() {
        return this.device;
    }

    public abstract void setDevice(@Nullable DmsDevice device);

    @NonNull
    public static DeviceDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal returns a DeviceDetailBinding2 for
        // R.layout.activity_device_detail. It throws ClassCastException if the layout maps to
        // another binding class.
        return (DeviceDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false. The caller must add
        // binding.getRoot() to a view hierarchy itself.
        return (DeviceDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_detail, null, false, bindingComponent);
    }

    public static DeviceDetailBinding2 bind(@NonNull View view) {
        // Wraps a view already inflated from activity_device_detail instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceDetailBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Arguments go in the order component, view, layout id. The result is cast the same way as
        // in inflate.
        return (DeviceDetailBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_device_detail);
    }
}
