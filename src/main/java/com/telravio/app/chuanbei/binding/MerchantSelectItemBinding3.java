/*
 * Abstract data binding for R.layout.item_merchant_select that exposes two ImageViews, icon and
 * selectedIcon. It also holds five bindable values: a click listener, a Bundle of extras, an
 * MmsMerchant, an ItemClickListener and an int position. The static inflate and bind methods
 * produce an instance for that layout. The abstract setters, implemented by a concrete subclass,
 * fill the protected fields that the getters return.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class MerchantSelectItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectedIcon;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Bundle mExtras;

  @Bindable
  protected MmsMerchant mMerchant;

  @Bindable
  protected ItemClickListener mItem;

  @Bindable
  protected int mPosition;

  /**
   * The two ImageViews are stored as given and in this order, so a subclass that passes them
   * swapped would bind icon and selectedIcon to each other's views.
   */
  protected MerchantSelectItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectedIcon = selectedIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the concrete subclass; getExtras returns the stored reference itself, or null
   * before any call.
   */
  public abstract void setExtras(@Nullable Bundle extras);

  @Nullable
  public Bundle getExtras() {
    return mExtras;
  }

  public abstract void setMerchant(@Nullable MmsMerchant merchant);

  @Nullable
  public MmsMerchant getMerchant() {
    return mMerchant;
  }

  public abstract void setItem(@Nullable ItemClickListener item);

  @Nullable
  public ItemClickListener getItem() {
    return mItem;
  }

  /**
   * position is a plain int, so getPosition returns 0 before any setPosition call.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static MerchantSelectItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSelectItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal for item_merchant_select; when attachToRoot is false,
    // root is still used to supply the layout parameters.
    return (MerchantSelectItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_merchant_select, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantSelectItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSelectItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MerchantSelectItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_merchant_select, null, false, component);
  }

  public static MerchantSelectItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantSelectItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_merchant_select instead of inflating a new
    // one.
    return (MerchantSelectItemBinding3)bind(component, view, R.layout.item_merchant_select);
  }
}
