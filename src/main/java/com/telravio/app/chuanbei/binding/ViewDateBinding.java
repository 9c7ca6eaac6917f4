/*
 * Declares the binding shape for the view_date layout. It holds twelve view references handed in
 * by a subclass constructor, plus two bindable variables, a click listener and an ObservableInt,
 * whose setters the subclass must implement. The static inflate and bind methods create the layout
 * or attach it to an existing view and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.TimePicker;

public abstract class ViewDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView startLabel;

    @NonNull
    public final FrameLayout middleContainer;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final TimePicker endPicker;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final TimePicker startPicker;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView thirdValue;

    /**
     * Subclass setters assign these fields; the getters below just return them and may return
     * null.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected ObservableInt mObservableValue;

    protected ViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout bottomLayout, TextView startLabel, FrameLayout middleContainer,
                              LinearLayout durationLayout, TextView durationTv, TimePicker endPicker, TextView okTv,
                              LinearLayout secondContainer, TimePicker startPicker, LinearLayout thirdContainer,
                              TextView thirdLabel, TextView thirdValue) {
        // Stores the views exactly as the subclass passes them, so the subclass must supply them
        // in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.startLabel = startLabel;
        this.middleContainer = middleContainer;
        this.durationLayout = durationLayout;
        this.durationTv = durationTv;
        this.endPicker = endPicker;
        this.okTv = okTv;
        this.secondContainer = secondContainer;
        this.startPicker = startPicker;
        this.thirdContainer = thirdContainer;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setObservableValue(@Nullable ObservableInt observableValue);

    @Nullable
    public ObservableInt getObservableValue() {
        return mObservableValue;
    }

    @NonNull
    public static ViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both public inflate overloads go through
        // inflateInternal with R.layout.view_date.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding that data binding creates for view_date is a subclass
        // of this type.
        return (ViewDateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_date, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the layout parameters
        // of the layout's root element; the caller must add the view to a parent itself.
        return (ViewDateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_date, null, false, bindingComponent);
    }

    public static ViewDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from view_date; the cast assumes the binding created
        // for that layout is of this type.
        return (ViewDateBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_date);
    }
}
