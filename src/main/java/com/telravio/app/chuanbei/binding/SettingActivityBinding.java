/*
 * Binding for the activity_setting layout. It holds a title, three row layouts and a version text
 * as final fields. A click listener and an int position are bindable values with getters and
 * abstract setters. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_setting, and it takes DataBindingUtil's default component when none is
 * passed.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout notificationRow;
    @NonNull
    public final LinearLayout cacheRow;
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final TextView versionView;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    /**
     * Because it is an int, it defaults to 0 until setPosition is called.
     */
    @Bindable
    protected int position;


    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , LinearLayout notificationRow
            , LinearLayout cacheRow
            , LinearLayout logoutRow
            , TextView versionView
    ) {
        // Base setup runs before the five view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.notificationRow = notificationRow;
        this.cacheRow = cacheRow;
        this.logoutRow = logoutRow;
        this.versionView = versionView;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract, so the concrete binding decides which rows use the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public int getPosition() {
        return position;
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingActivityBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract like setClickListener. getPosition returns the last value stored in the field.
     */
    public abstract void setPosition(int position);

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without attaching and with no parent to supply layout parameters.
        return (SettingActivityBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_setting, null, false, bindingComponent);
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be an activity_setting root, because that layout id picks the binding that
        // is cast here.
        return (SettingActivityBinding) ViewDataBinding.bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_setting);
    }
}
