/*
 * Exposes the views of activity_micropay_qrcode and a bindable click listener. The views are a QR
 * code container, an amount text, the QR code image and a button container. The four view
 * references are fixed once in the constructor. The listener changes through an abstract setter
 * that a subclass implements. The static inflate and bind methods tie the activity_micropay_qrcode
 * layout to this type, either for a new screen tree or for an existing one.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class MicropayQrcodeBinding extends ViewDataBinding {

  /**
   * Null until setClickListener is called, and getClickListener returns it as stored.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final TextView moneyTv;

  /**
   * Final and non-null, so code that draws the QR image always targets this same ImageView for the
   * life of the binding.
   */
  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Each view argument is copied into the field of the same name, in this order: QR layout, amount
   * text, QR image, button layout.
   */
  protected MicropayQrcodeBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout qrcodeLayout, TextView moneyTv, ImageView qrcodeImage,
      LinearLayout buttonLayout) {
    super(bindingComponent, root, localFieldCount);
    this.qrcodeLayout = qrcodeLayout;
    this.moneyTv = moneyTv;
    this.qrcodeImage = qrcodeImage;
    this.buttonLayout = buttonLayout;
  }


  /**
   * Abstract, so the subclass chooses how the listener reaches the buttons.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout params.
   */
  @NonNull
  public static MicropayQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicropayQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MicropayQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_micropay_qrcode, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MicropayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, parent-less inflate used by the single-argument form.
   */
  @Deprecated
  @NonNull
  public static MicropayQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MicropayQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_micropay_qrcode, null, false, bindingComponent);
  }
  public static MicropayQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. bind(view) calls it with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static MicropayQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MicropayQrcodeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_micropay_qrcode);
  }
}
