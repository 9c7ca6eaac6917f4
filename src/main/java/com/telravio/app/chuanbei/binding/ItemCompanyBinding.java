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

/**
 * Binding for R.layout.item_company, with a merchant and its position bound to one name view.
 */
public abstract class ItemCompanyBinding extends ViewDataBinding {
    @Bindable
    protected MmsMerchant mMerchant;
    /**
     * A plain int, so the views see a new position only after setPosition is called. A recycled
     * row must be given its new position again.
     */
    @Bindable
    protected int mPosition;
    @NonNull
    public final TextView nameText;

    /**
     * Only one view is held, nameText. The int passed to super is the count of observable fields.
     */
    protected ItemCompanyBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.nameText = textView;
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MmsMerchant getMerchant() {
        return this.mMerchant;
    }

    /**
     * With null, expressions that read the merchant fall back to default values.
     */
    public abstract void setMerchant(@Nullable MmsMerchant mmsMerchant);

    public int getPosition() {
        return this.mPosition;
    }

    @Deprecated
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast depends on the item_company layout id passed to inflateInternal.
        return (ItemCompanyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_company, viewGroup, z, obj);
    }

    public abstract void setPosition(int i);

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The row root comes back detached.
        return (ItemCompanyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_company, null, false, obj);
    }

    @Deprecated
    public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemCompanyBinding) ViewDataBinding.bind(obj, view, R.layout.item_company);
    }
}
