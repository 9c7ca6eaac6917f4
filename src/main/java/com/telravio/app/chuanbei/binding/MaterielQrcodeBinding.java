/*
 * Exposes the activity_materiel_qrcode layout: eleven final view references (four ImageViews, four
 * LinearLayouts and three TextViews), a bindable ObservableInt count and a bindable click
 * listener. The subclass passes the views to the constructor once and implements both setters, and
 * the getters only return what those setters stored. Static inflate and bind overloads build the
 * binding through ViewDataBinding for that layout, using the default binding component when none
 * is passed.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class MaterielQrcodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView alipayImg;
    @NonNull
    public final android.widget.ImageView copyImage;
    @NonNull
    public final android.widget.ImageView unionpayImg;
    @NonNull
    public final android.widget.ImageView wechatImg;
    @NonNull
    public final android.widget.LinearLayout backLayout;
    @NonNull
    public final android.widget.LinearLayout printLayout;
    @NonNull
    public final android.widget.LinearLayout saveLayout;
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    @NonNull
    public final android.widget.TextView subTv;
    @NonNull
    public final android.widget.TextView sizeTv;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Bindable
    protected ObservableInt mCount;
    // listeners
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Argument order is set by the subclass and differs from the field assignments below. Four
     * arguments each are ImageView and LinearLayout, so a swap within one type still compiles but
     * binds the wrong view.
     */
    protected MaterielQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView alipayImg
        , android.widget.ImageView copyImage
        , android.widget.TextView nameTv
        , android.widget.LinearLayout backLayout
        , android.widget.LinearLayout saveLayout
        , android.widget.TextView sizeTv
        , android.widget.LinearLayout printLayout
        , android.widget.TextView subTv
        , android.widget.LinearLayout shareLayout
        , android.widget.ImageView unionpayImg
        , android.widget.ImageView wechatImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayImg = alipayImg;
        this.copyImage = copyImage;
        this.unionpayImg = unionpayImg;
        this.wechatImg = wechatImg;
        this.backLayout = backLayout;
        this.printLayout = printLayout;
        this.saveLayout = saveLayout;
        this.shareLayout = shareLayout;
        this.subTv = subTv;
        this.sizeTv = sizeTv;
        this.nameTv = nameTv;
    }
    /**
     * Takes the ObservableInt holder itself, so getCount returns that same object, whose int is
     * read and changed with the holder's own get and set.
     */
    public abstract void setCount(@Nullable ObservableInt Count);
    public @Nullable ObservableInt getCount() {
        // Returns null until setCount has stored a holder.
        return mCount;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    /**
     * Returns null until setClickListener has stored a listener.
     */
    public @Nullable android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static MaterielQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterielQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_materiel_qrcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaterielQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterielQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is unattached and has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_materiel_qrcode, null, false, bindingComponent);
    }

    public static MaterielQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterielQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from activity_materiel_qrcode.
        return (MaterielQrcodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_materiel_qrcode);
    }
}
