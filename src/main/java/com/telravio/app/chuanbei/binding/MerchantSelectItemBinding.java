/*
 * Binds one item_merchant_select1 row to five values instead of exposing its views: an
 * MmsMerchant, the row position, an ItemClickListener, a View.OnClickListener and an extras
 * Bundle. An instance comes from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with that layout, or from bind on an inflated row. Each value is
 * set through its own abstract setter and read back through a getter that returns the protected
 * field. The setters are independent, and nothing here enforces an order among them.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

/**
 * Has no view fields, so code outside the layout reaches the row's views only through getRoot.
 */
public abstract class MerchantSelectItemBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Bundle extras;

  @Bindable
  protected MmsMerchant merchant;

  @Bindable
  protected ItemClickListener item;

  /**
   * A primitive int, so it defaults to 0; a row whose setPosition was never called reports the
   * same position as the first row.
   */
  @Bindable
  protected int position;

  /**
   * Takes no view arguments; _localFieldCount goes unchanged to ViewDataBinding for its
   * observable-field tracking.
   */
  protected MerchantSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // For a row in a list, pass the list as root with attachToParent false so the row gets the
    // list's layout params while the list does the adding.
    return ViewDataBinding.<MerchantSelectItemBinding>inflateInternal(inflater, R.layout.item_merchant_select1, root, attachToParent, component);
  }

  @NonNull
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row whose root layout_ attributes apply only once a container adds it.
    return ViewDataBinding.<MerchantSelectItemBinding>inflateInternal(inflater, R.layout.item_merchant_select1, null, false, component);
  }

  public static MerchantSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_merchant_select1 layout for this cast to hold.
    return (MerchantSelectItemBinding)bind(component, view, R.layout.item_merchant_select1);
  }

  /**
   * All five setters are abstract; the concrete subclass decides how each value is stored and
   * which views it updates.
   */
  public abstract void setExtras(@Nullable Bundle extras);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setMerchant(@Nullable MmsMerchant merchant);

  public abstract void setItem(@Nullable ItemClickListener item);

  public abstract void setPosition(int position);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  @Nullable
  public Bundle getExtras() {
    return this.extras;
  }

  @Nullable
  public MmsMerchant getMerchant() {
    return this.merchant;
  }

  @Nullable
  public ItemClickListener getItem() {
    // Returns the ItemClickListener field, which is null until setItem assigns one.
    return this.item;
  }

  public int getPosition() {
    // Returns the stored position unchanged, 0 when setPosition has never run.
    return this.position;
  }
}
