/*
 * Binds the item_model2 layout and exposes no view fields, only three bindable variables: a
 * DmsModel, an ItemClickListener and an int count. The static factories route R.layout.item_model2
 * and a binding component, by default DataBindingUtil.getDefaultComponent(), through
 * ViewDataBinding. Each setter is abstract. Until one runs, getModel and getItem return null and
 * getCount returns 0.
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
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemModel2Binding extends ViewDataBinding {
    /**
     * A primitive, 0 until setCount runs.
     */
    @Bindable
    protected int mCount;
    /**
     * Null until setItem stores a listener.
     */
    @Bindable
    protected ItemClickListener mItem;
    /**
     * Null until setModel assigns it.
     */
    @Bindable
    protected DmsModel mModel;

    /**
     * Takes no view arguments because the class declares no view fields; only the superclass
     * arguments are passed on.
     */
    protected ItemModel2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null, and defers to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModel2Binding bind(@NonNull View view) {
        // Attaches to an existing item_model2 view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DmsModel getModel() {
        // Returns the stored model or null.
        return this.mModel;
    }

    public abstract void setModel(@Nullable DmsModel model);

    @Nullable
    public ItemClickListener getItem() {
        // Returns whatever setItem stored, null before that.
        return this.mItem;
    }

    public abstract void setItem(@Nullable ItemClickListener item);

    public int getCount() {
        // Returns the count field, 0 before setCount.
        return this.mCount;
    }

    @Deprecated
    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to item_model2.
        return (ItemModel2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_model2, root, attachToRoot, component);
    }

    /**
     * Implementations must write mCount for getCount to change.
     */
    public abstract void setCount(int count);

    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since parent is null and attachToRoot is false downstream.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Hard-codes a null parent and attachToRoot false.
        return (ItemModel2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_model2, null, false, component);
    }

    @Deprecated
    public static ItemModel2Binding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from item_model2 gives this type.
        return (ItemModel2Binding) ViewDataBinding.bind(component, view, R.layout.item_model2);
    }
}
