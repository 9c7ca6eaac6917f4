/*
 * Gives typed access to the activity_print_list layout, which exposes one ListView reference and
 * no bindable variables. The subclass hands the ListView to the constructor. The static inflate
 * overloads build the layout and bind attaches to one already inflated, all through
 * ViewDataBinding, with DataBindingUtil's default component where none is given.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class PrintListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ListView listView;

    protected PrintListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set once, so the reference always points at the ListView from
        // this inflation.
        this.listView = listView;
    }
    @NonNull
    public static PrintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must place the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_list, null, false, bindingComponent);
    }

    public static PrintListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrintListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_print_list.
        return (PrintListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_print_list);
    }
}
