/*
 * Holds typed references into the fragment_home layout: fourteen final views (a Banner, ten
 * LinearLayouts and three TextViews) and one bindable click listener. The subclass supplies the
 * views once through the constructor and implements setClickListener, while getClickListener only
 * reads back the stored listener. Static inflate and bind overloads build the binding through
 * ViewDataBinding for R.layout.fragment_home. They use DataBindingUtil's default component when
 * the caller passes none.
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

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * Every view field is final and set once, so if the layout is inflated again, a new binding
     * instance is needed to reach the new views.
     */
    @NonNull
    public final android.widget.LinearLayout aliLayout;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.LinearLayout orderLayout;
    @NonNull
    public final android.widget.LinearLayout printLayout;
    @NonNull
    public final android.widget.LinearLayout qrcodeLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout scanLayout;
    @NonNull
    public final android.widget.LinearLayout settingLayout;
    @NonNull
    public final android.widget.LinearLayout transferLayout;
    @NonNull
    public final android.widget.LinearLayout wechatLayout;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView todayText;
    @NonNull
    public final android.widget.TextView titleTv;
    // listeners
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameter order follows the subclass's call, not the field order. Ten of the arguments are
     * LinearLayout, so two swapped ones still compile but bind the wrong layout, and both lists
     * must change together.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout scanLayout
        , android.widget.LinearLayout transferLayout
        , android.widget.LinearLayout qrcodeLayout
        , android.widget.LinearLayout cardLayout
        , android.widget.LinearLayout wechatLayout
        , android.widget.LinearLayout aliLayout
        , android.widget.LinearLayout orderLayout
        , android.widget.LinearLayout settingLayout
        , android.widget.LinearLayout printLayout
        , android.widget.TextView balanceText
        , android.widget.TextView todayText
        , android.widget.TextView titleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.aliLayout = aliLayout;
        this.cardLayout = cardLayout;
        this.orderLayout = orderLayout;
        this.printLayout = printLayout;
        this.qrcodeLayout = qrcodeLayout;
        this.rootLayout = rootLayout;
        this.scanLayout = scanLayout;
        this.settingLayout = settingLayout;
        this.transferLayout = transferLayout;
        this.wechatLayout = wechatLayout;
        this.balanceText = balanceText;
        this.todayText = todayText;
        this.titleTv = titleTv;
    }
    /**
     * The subclass implements this and stores the listener in mClickListener; which views receive
     * it is decided there.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    /**
     * Returns null until setClickListener is first called.
     */
    public @Nullable android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // fragment_home tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the caller must add the returned root view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The fragment_home id lets ViewDataBinding pick the binding, and the cast fails if the
        // view came from another layout.
        return (HomeFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
    }
}
