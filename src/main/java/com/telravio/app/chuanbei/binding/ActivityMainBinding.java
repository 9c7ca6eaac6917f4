/*
 * Holds typed references to the views of the activity_main layout and a bindable click listener,
 * and offers static factories that inflate that layout or bind a view that is already inflated.
 * Every inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the overload that takes one. That overload calls ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_main and casts the result. The view fields are
 * final and set once in the constructor, so callers read them directly after inflation.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView newTv;
    @NonNull
    public final ImageView tabImg0;
    @NonNull
    public final ImageView tabImg1;
    @NonNull
    public final ImageView tabImg2;
    @NonNull
    public final TextView tabTv0;
    @NonNull
    public final TextView tabTv1;
    @NonNull
    public final TextView tabTv2;
    @NonNull
    public final LinearLayout tabView;
    @NonNull
    public final LinearLayout ordersTab;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout profileTab;
    @NonNull
    public final com.telravio.app.chuanbei.ui.view.MyViewPager viewPager;
    @Bindable
    protected android.view.View.OnClickListener clickListener;


    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView newTv
            , ImageView tabImg0
            , ImageView tabImg1
            , ImageView tabImg2
            , TextView tabTv0
            , TextView tabTv1
            , TextView tabTv2
            , LinearLayout tabView
            , LinearLayout ordersTab
            , FrameLayout contentFrame
            , LinearLayout profileTab
            , com.telravio.app.chuanbei.ui.view.MyViewPager viewPager
    ) {
        // The superclass must be initialised with the component, the root and the observed-field
        // count before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.newTv = newTv;
        this.tabImg0 = tabImg0;
        this.tabImg1 = tabImg1;
        this.tabImg2 = tabImg2;
        this.tabTv0 = tabTv0;
        this.tabTv1 = tabTv1;
        this.tabTv2 = tabTv2;
        this.tabView = tabView;
        this.ordersTab = ordersTab;
        this.contentFrame = contentFrame;
        this.profileTab = profileTab;
        this.viewPager = viewPager;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract because applying the listener to views depends on the layout's binding expressions,
     * which the concrete binding implements.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one. With attachToRoot true the
        // inflated root is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.telravio.app.chuanbei.R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_main, because that layout id is passed to select the
        // binding and the result is cast to this type.
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, com.telravio.app.chuanbei.R.layout.activity_main);
    }
}
