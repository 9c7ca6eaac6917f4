/*
 * Abstract binding for the activity_login layout that exposes its username and password edit
 * texts, its title, label, submit, forgot and register text views, and a bindable click handler.
 * The static methods inflate that layout or bind an existing root, with the shorter overloads
 * supplying the default binding component. A concrete subclass fills the view fields through the
 * protected constructor and implements setHandler.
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

public abstract class LoginBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener handler;
    @NonNull
    public final TextView usernameView;
    @NonNull
    public final TextView passwordLabelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final EditText usernameEdit;
    @NonNull
    public final TextView forgotView;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView registerView;

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view itself.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login layout for the cast to this type to hold.
        return (LoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    /**
     * The argument order must match what the subclass passes. The two EditTexts and the six
     * TextViews share types, so a swapped argument would still compile.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView usernameView, TextView passwordLabelView, TextView titleView, TextView submitView, EditText usernameEdit, TextView forgotView, EditText passwordEdit, TextView registerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameView = usernameView;
        this.passwordLabelView = passwordLabelView;
        this.titleView = titleView;
        this.submitView = submitView;
        this.usernameEdit = usernameEdit;
        this.forgotView = forgotView;
        this.passwordEdit = passwordEdit;
        this.registerView = registerView;
    }

    @Nullable
    public View.OnClickListener getHandler() {
        // Returns whatever the subclass's setHandler last stored, or null if it has never been
        // set.
        return this.handler;
    }

    public abstract void setHandler(@Nullable View.OnClickListener onClickListener);
}
