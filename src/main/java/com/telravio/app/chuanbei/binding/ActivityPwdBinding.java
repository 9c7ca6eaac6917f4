/*
 * Gives typed access to titleTv and the three EditText fields of the activity_pwd layout, and
 * declares two bindable variables: an int limit and a click listener. Instances are produced only
 * by the static inflate and bind methods. Their short forms add DataBindingUtil's default
 * component before the ViewDataBinding call that inflates or binds activity_pwd and casts the
 * result. Both variables have concrete getters but abstract setters, so the values read back are
 * whatever a subclass stored.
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

public abstract class ActivityPwdBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final EditText newPwdEt0;
    @NonNull
    public final EditText newPwdEt1;
    @NonNull
    public final EditText oldPwdEt;
    // variables
    @Bindable
    protected int limit;
    @Bindable
    protected View.OnClickListener clickListener;

    protected ActivityPwdBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTv, EditText newPwdEt0, EditText newPwdEt1, EditText oldPwdEt) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.newPwdEt0 = newPwdEt0;
        this.newPwdEt1 = newPwdEt1;
        this.oldPwdEt = oldPwdEt;
    }

    /**
     * An implementation must assign limit here for getLimit to reflect the call; until then the
     * int field reads 0.
     */
    public abstract void setLimit(int limit);

    public int getLimit() {
        return limit;
    }

    /**
     * As with limit, getClickListener returns only what an implementation stores in clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the four-argument inflate with a null parent, attachToRoot false and the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPwdBinding bind(@NonNull View view) {
        // Does not inflate; it wraps an existing activity_pwd view hierarchy and casts the binding
        // found for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPwdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pwd);
    }
}
