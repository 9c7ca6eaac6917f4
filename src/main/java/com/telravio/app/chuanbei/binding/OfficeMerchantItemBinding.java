/*
 * Declares the typed binding for the item_office_merchant layout, exposing two image views fixed
 * at construction and five bindable variables: a click listener, an MmsMerchant, an
 * ItemClickListener, an int position and a Bundle of extras. Values arrive through the abstract
 * setters that a concrete subclass implements. The getters return the protected fields, so a
 * getter reads null, or 0 for position, until the subclass stores a value. Static inflate and bind
 * overloads use the default DataBindingComponent when none is given and all use
 * R.layout.item_office_merchant.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class OfficeMerchantItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * A plain View.OnClickListener and an ItemClickListener are both held, so a row can carry a
     * view-level listener and an item-level callback side by side.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected MmsMerchant merchant;

    @Bindable
    protected ItemClickListener item;

    @Bindable
    protected int position;

    @Bindable
    protected Bundle extras;

    /**
     * Only the two image views are set here; the five variables start at their Java defaults.
     */
    protected OfficeMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public static OfficeMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the shorter overload behaves like the deprecated
        // one with a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OfficeMerchantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public Bundle getExtras() {
        return extras;
    }

    @Nullable
    public MmsMerchant getMerchant() {
        return merchant;
    }

    @Nullable
    public ItemClickListener getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setExtras(@Nullable Bundle extras);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setMerchant(@Nullable MmsMerchant merchant);

    public abstract void setItem(@Nullable ItemClickListener item);

    public abstract void setPosition(int position);

    @Deprecated
    @NonNull
    public static OfficeMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For a list row, passing the parent with attachToRoot false gives parent-based layout
        // parameters without adding the view to the parent.
        return (OfficeMerchantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_office_merchant, root, attachToRoot, component);
    }

    @NonNull
    public static OfficeMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfficeMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the row gets no parent-derived layout parameters.
        return (OfficeMerchantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_office_merchant, null, false, component);
    }

    @Deprecated
    public static OfficeMerchantItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_office_merchant view instead of inflating a new one.
        return (OfficeMerchantItemBinding)bind(component, view, R.layout.item_office_merchant);
    }
}
