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

/**
 * Binding for R.layout.activity_model_detail, which has three views plus a bound model and a click
 * listener.
 */
public abstract class ActivityModelDetailBinding extends ViewDataBinding {
    /**
     * May be null. Layout expressions that read the model then fall back to default values.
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
     * The arguments follow the layout's view order: title, icon, then web view. Their differing
     * types let the compiler catch a swap of these three.
     */
    protected ActivityModelDetailBinding(Object obj, View view, int i, TextView textView, ImageView imageView, WebView webView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.iconImage = imageView;
        this.webView = webView2;
    }

    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModelDetailBinding bind(@NonNull View view) {
        // The view must come from activity_model_detail, or the cast in the two-argument bind
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public DmsModel getModel() {
        return this.mModel;
    }

    @Deprecated
    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityModelDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_model_detail, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the model and schedules a rebind. The views refresh on the next
     * frame, not right away.
     */
    public abstract void setModel(@Nullable DmsModel dmsModel);

    @Deprecated
    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached root, because no parent is given and attach is false.
        return (ActivityModelDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_model_detail, null, false, obj);
    }

    @Deprecated
    public static ActivityModelDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityModelDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_model_detail);
    }
}
