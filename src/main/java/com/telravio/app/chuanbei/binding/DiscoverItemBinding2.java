/*
 * Gives typed access to the item_discover3 layout: six view references fixed at construction and
 * one bindable topic. A subclass maps the inflated views and hands them to the constructor, then
 * implements setTopic, while getTopic reads back the stored value. Static inflate and bind
 * overloads create the binding through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed.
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
import com.telravio.app.chuanbei.bean.TopicBean;

public abstract class DiscoverItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected TopicBean mTopic;

    /**
     * Views arrive in the subclass's argument order, which differs from the field order below. All
     * six are ImageView or TextView, so two swapped arguments of the same type still compile but
     * wire the wrong view.
     */
    protected DiscoverItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView coverImage
        , android.widget.ImageView iconImage
        , android.widget.ImageView arrowImage
        , android.widget.TextView nameText
        , android.widget.TextView descText
        ) {
        // _localFieldCount tells the parent how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.descText = descText;
        this.nameText = nameText;
        this.titleText = titleText;
    }
    public abstract void setTopic(@Nullable TopicBean Topic);
    /**
     * Stays null until the subclass's setTopic has stored a topic.
     */
    public @Nullable TopicBean getTopic() {
        return mTopic;
    }
    @NonNull
    public static DiscoverItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiscoverItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root has no parent layout params, and the
        // caller must place it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover3, null, false, bindingComponent);
    }

    public static DiscoverItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoverItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from item_discover3.
        return (DiscoverItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_discover3);
    }
}
