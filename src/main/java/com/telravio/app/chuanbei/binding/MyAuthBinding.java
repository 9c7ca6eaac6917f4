/*
 * Abstract binding for the activity_my_auth layout, with a left and a right ListView, a bindable
 * click handler and a bindable int position. The static methods inflate or bind the layout, using
 * the default binding component unless one is passed. Subclasses implement setHandler and
 * setPosition to record each change and rebind.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class MyAuthBinding extends ViewDataBinding {
    /**
     * Defaults to 0 until setPosition is called.
     */
    @Bindable
    protected int position;
    @Bindable
    protected View.OnClickListener handler;
    @NonNull
    public final ListView leftListView;
    @NonNull
    public final ListView rightListView;

    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_auth, root, attachToRoot, component);
    }

    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root comes back unattached.
        return (MyAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_auth, null, false, component);
    }

    @Deprecated
    public static MyAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_my_auth layout for the cast to hold.
        return (MyAuthBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_auth);
    }

    /**
     * The left and right lists share a type, so their argument order decides which field gets
     * which view.
     */
    protected MyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView leftListView, ListView rightListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftListView = leftListView;
        this.rightListView = rightListView;
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return this.handler;
    }

    public abstract void setHandler(@Nullable View.OnClickListener onClickListener);

    public int getPosition() {
        // Only reads the stored field; no rebind happens here.
        return this.position;
    }

    public abstract void setPosition(int i);
}
