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

/**
 * Binding for R.layout.activity_role_detail, which holds text, input and switch views, a click
 * listener and an int index.
 */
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
     * A plain int rather than an ObservableInt, so a changed value reaches the views only through
     * setIndex.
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
     * The view arguments follow the layout order. The four TextViews and four LinearLayouts can be
     * swapped without a compile error, which would bind the wrong view.
     */
    protected ActivityRoleDetailBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, View view2, TextView textView4, LinearLayout linearLayout2, EditText editText, LinearLayout linearLayout3, Switch switchView, TextView textView5, LinearLayout linearLayout4) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.headerLayout = linearLayout;
        this.labelText = textView3;
        this.separator = view2;
        this.hintText = textView4;
        this.inputLayout = linearLayout2;
        this.inputField = editText;
        this.switchLayout = linearLayout3;
        this.toggleSwitch = switchView;
        this.statusText = textView5;
        this.footerLayout = linearLayout4;
    }

    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRoleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * A null listener leaves the bound views with no click handler after the rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public int getIndex() {
        return this.mIndex;
    }

    /**
     * Stores the value and schedules a rebind. The bound views pick it up on the next frame.
     */
    public abstract void setIndex(int i);

    @Deprecated
    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only while the layout id passed in is activity_role_detail.
        return (ActivityRoleDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_role_detail, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The root comes back unattached, so the caller must add it to a parent.
        return (ActivityRoleDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_role_detail, null, false, obj);
    }

    @Deprecated
    public static ActivityRoleDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityRoleDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_role_detail);
    }
}
