/*
 * Wraps the views of the activity_role_detail layout, including an EditText and a Switch, in typed
 * final fields and carries two bindable variables: a click listener and an int index. The
 * factories send R.layout.activity_role_detail and a binding component, by default
 * DataBindingUtil.getDefaultComponent(), to ViewDataBinding. The setters are abstract. Before they
 * run, getClickListener returns null and getIndex returns 0.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class ActivityRoleDetailBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout inputLayout;
    /**
     * A primitive int, so it reads 0 before setIndex is called; that cannot be told apart from an
     * index that was deliberately set to 0.
     */
    @Bindable
    protected int mIndex;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout switchLayout;
    @NonNull
    public final Switch toggleSwitch;

    /**
     * View arguments arrive in layout order and are assigned by position. Swapping two TextView
     * parameters, such as labelText and hintText, compiles but points the fields at the wrong
     * views.
     */
    protected ActivityRoleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout headerLayout, TextView labelText, View separator, TextView hintText, LinearLayout inputLayout, EditText inputField, LinearLayout switchLayout, Switch toggleSwitch, TextView statusText, LinearLayout footerLayout) {
        // ViewDataBinding receives the component, root and local field count before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.separator = separator;
        this.hintText = hintText;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.switchLayout = switchLayout;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, null if none is registered, and calls the deprecated
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRoleDetailBinding bind(@NonNull View view) {
        // Attaches to an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public int getIndex() {
        // Returns the stored int, 0 until setIndex assigns another value.
        return this.mIndex;
    }

    /**
     * An implementation must write mIndex for getIndex to reflect the new value.
     */
    public abstract void setIndex(int index);

    @Deprecated
    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because activity_role_detail is fixed as the layout id. A non-null root
        // with attachToRoot true adds the view to root.
        return (ActivityRoleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the two-argument overload, which leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return (ActivityRoleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_detail, null, false, component);
    }

    @Deprecated
    public static ActivityRoleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_role_detail.
        return (ActivityRoleDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_role_detail);
    }
}
