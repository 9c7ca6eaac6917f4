/*
 * Exposes the searchEt, emptyTv and merchantList views of the activity_merchant_select_list
 * layout, with one bindable click listener, to code that inflates or binds that layout. Instances
 * come only from the static inflate and bind methods. Their short forms add DataBindingUtil's
 * default component, and the component-taking forms call ViewDataBinding with the layout id and
 * cast the returned binding to this type. Reading the listener is concrete here, while writing it
 * is left to a subclass.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityMerchantSelectListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final TRecyclerView merchantList;
    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Each view is assigned once and kept for the life of the binding; callers read them directly
     * as public final fields.
     */
    protected ActivityMerchantSelectListBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEt, TextView emptyTv, TRecyclerView merchantList) {
        super(bindingComponent, root, localFieldCount);
        this.searchEt = searchEt;
        this.emptyTv = emptyTv;
        this.merchantList = merchantList;
    }

    /**
     * getClickListener sees a value only after an implementation of this method writes
     * clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityMerchantSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMerchantSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMerchantSelectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMerchantSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMerchantSelectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_select_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMerchantSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMerchantSelectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_select_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityMerchantSelectListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view hierarchy already inflated from activity_merchant_select_list instead of
        // creating new views, and the cast relies on that layout.
        return (ActivityMerchantSelectListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_merchant_select_list);
    }
}
