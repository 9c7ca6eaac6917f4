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

/**
 * Binding for R.layout.item_model2. It holds no view fields, so the rows are reached only through
 * bound variables or the root.
 */
public abstract class ItemModel2Binding extends ViewDataBinding {
    @Bindable
    protected int mCount;
    /**
     * The type is ItemClickListener even though the field is named mItem.
     */
    @Bindable
    protected ItemClickListener mItem;
    @Bindable
    protected DmsModel mModel;

    /**
     * There are no view arguments, since the layout exposes no views to code.
     */
    protected ItemModel2Binding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DmsModel getModel() {
        return this.mModel;
    }

    /**
     * A null model makes the bound expressions read default values.
     */
    public abstract void setModel(@Nullable DmsModel dmsModel);

    @Nullable
    public ItemClickListener getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable ItemClickListener itemClickListener);

    public int getCount() {
        return this.mCount;
    }

    @Deprecated
    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemModel2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_model2, viewGroup, z, obj);
    }

    /**
     * A plain int, so the views refresh only through this setter. Recycled rows must set it again.
     */
    public abstract void setCount(int i);

    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModel2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The root comes back detached, with no parent.
        return (ItemModel2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_model2, null, false, obj);
    }

    @Deprecated
    public static ItemModel2Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemModel2Binding) ViewDataBinding.bind(obj, view, R.layout.item_model2);
    }
}
