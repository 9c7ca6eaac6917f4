/*
 * Wraps the activity_model_detail layout, which has a title TextView, an icon ImageView and a
 * WebView, and carries two bindable variables: a DmsModel and a click listener. The static
 * factories route through ViewDataBinding with R.layout.activity_model_detail and a component that
 * defaults to DataBindingUtil.getDefaultComponent(). Both setters are abstract, so getModel and
 * getClickListener return null until a subclass stores values.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsModel;

public abstract class ActivityModelDetailBinding extends ViewDataBinding {
    /**
     * Null until setModel runs; code that reads getModel must handle that case.
     */
    @Bindable
    protected DmsModel mModel;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * The three view arguments are assigned in order to the final fields.
     */
    protected ActivityModelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.webView = webView;
    }

    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModelDetailBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public DmsModel getModel() {
        // Returns exactly the reference held in mModel, null before the first setModel.
        return this.mModel;
    }

    @Deprecated
    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this class, which holds because the layout id is fixed
        // to activity_model_detail.
        return (ActivityModelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_model_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place getRoot() in the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An implementation must store the model in mModel for getModel to see it.
     */
    public abstract void setModel(@Nullable DmsModel model);

    @Deprecated
    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is forced to null and attachToRoot to false.
        return (ActivityModelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_model_detail, null, false, component);
    }

    @Deprecated
    public static ActivityModelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from activity_model_detail.
        return (ActivityModelDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_model_detail);
    }
}
