/*
 * Exposes the view_search layout: an EditText and a TextView fixed at construction, plus one
 * bindable click listener. The subclass passes both views to the constructor and implements
 * setClickListener, and getClickListener returns the stored listener, which is null until set.
 * Static inflate and bind overloads create the binding through ViewDataBinding for view_search,
 * using the default binding component when the caller gives none.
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

public abstract class ViewSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView searchText;
    // listeners
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * searchText comes before searchEdit here; their types differ, so swapping them fails to
     * compile rather than miswiring the views.
     */
    protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchText
        , android.widget.EditText searchEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.searchText = searchText;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public @Nullable android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is neither a parent nor an attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_search, null, false, bindingComponent);
    }

    public static ViewSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from view_search.
        return (ViewSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_search);
    }
}
