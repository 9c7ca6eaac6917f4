/*
 * Abstract binding for the activity_search layout, holding a container LinearLayout, title and
 * subtitle text views, a ListView and a search EditText, along with a bindable position and click
 * handler. The static methods inflate the layout or bind an existing root, using the default
 * binding component unless one is given. Subclasses supply the views through the constructor and
 * implement both setters.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class SearchBinding extends ViewDataBinding {
    /**
     * Defaults to 0 until setPosition runs.
     */
    @Bindable
    protected int position;
    @Bindable
    protected View.OnClickListener handler;
    @NonNull
    public final LinearLayout containerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is unattached.
        return (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @Deprecated
    public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_search layout for the cast to this type to
        // hold.
        return (SearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }

    /**
     * titleView and subtitleView share a type, so swapping their arguments would still compile but
     * bind the wrong views.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerView, TextView titleView, TextView subtitleView, ListView listView, EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
        this.searchEdit = searchEdit;
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return this.handler;
    }

    public abstract void setHandler(@Nullable View.OnClickListener onClickListener);

    public int getPosition() {
        // Returns the stored value without triggering any rebind.
        return this.position;
    }

    public abstract void setPosition(int i);
}
