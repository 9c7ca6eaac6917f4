/*
 * Wraps the item_company layout, a single name TextView, and carries two bindable variables: an
 * MmsMerchant and an int position. The factories pass R.layout.item_company and a binding
 * component to ViewDataBinding; the short overloads use DataBindingUtil.getDefaultComponent().
 * Both setters are abstract, so getMerchant returns null and getPosition returns 0 until they run.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;

public abstract class ItemCompanyBinding extends ViewDataBinding {
    /**
     * Null until setMerchant assigns it.
     */
    @Bindable
    protected MmsMerchant mMerchant;
    /**
     * An int that reads 0 until setPosition runs; 0 can also be a real first position.
     */
    @Bindable
    protected int mPosition;
    @NonNull
    public final TextView nameText;

    /**
     * The only view argument is stored in the final nameText field.
     */
    protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the deprecated four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MmsMerchant getMerchant() {
        // Returns the stored merchant, null before setMerchant.
        return this.mMerchant;
    }

    /**
     * An implementation must write mMerchant for getMerchant to return it.
     */
    public abstract void setMerchant(@Nullable MmsMerchant merchant);

    public int getPosition() {
        // Returns mPosition unchanged, 0 by default.
        return this.mPosition;
    }

    @Deprecated
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is item_company. When inflating a list row, pass
        // the parent with attachToRoot false so its layout params apply.
        return (ItemCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company, root, attachToRoot, component);
    }

    /**
     * Must assign mPosition for getPosition to report it.
     */
    public abstract void setPosition(int position);

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false are fixed here.
        return (ItemCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company, null, false, component);
    }

    @Deprecated
    public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_company.
        return (ItemCompanyBinding) ViewDataBinding.bind(component, view, R.layout.item_company);
    }
}
