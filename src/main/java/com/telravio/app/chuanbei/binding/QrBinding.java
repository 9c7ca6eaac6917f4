/*
 * Exposes the QR layout's image view, save text and tip text, plus one bindable merchant record.
 * inflate creates the views from activity_qr, and bind attaches to views already inflated from it.
 * The forms without a component use DataBindingUtil's default. getMerchant returns the stored
 * record, while setMerchant is abstract, so a concrete subclass applies it to the views.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;

public abstract class QrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView tipText;

  /**
   * Null until setMerchant stores a record; getMerchant returns it unchanged.
   */
  @Bindable
  protected MmsMerchant merchant;

  protected QrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImage, TextView saveTv, TextView tipText) {
    // Base setup runs before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.saveTv = saveTv;
    this.tipText = tipText;
  }

  @NonNull
  public static QrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MmsMerchant getMerchant() {
    return merchant;
  }

  /**
   * The getter above reads the field, so an implementation needs to write it.
   */
  public abstract void setMerchant(@Nullable MmsMerchant merchant);

  @Deprecated
  @NonNull
  public static QrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qr and casts the library's generic result to this type.
    return (QrBinding)ViewDataBinding.<QrBinding>inflateInternal(inflater, R.layout.activity_qr, root, attachToRoot, component);
  }

  @NonNull
  public static QrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach.
    return (QrBinding)ViewDataBinding.<QrBinding>inflateInternal(inflater, R.layout.activity_qr, null, false, component);
  }

  @Deprecated
  public static QrBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_qr id to the base bind.
    return (QrBinding)bind(component, view, R.layout.activity_qr);
  }
}
