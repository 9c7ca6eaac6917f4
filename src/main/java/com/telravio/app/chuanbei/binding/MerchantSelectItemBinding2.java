/*
 * Binds one row of item_merchant_select2 to a merchant record, its position, an item listener, a
 * plain click listener and an extras Bundle. Only the name TextView is exposed as a view field.
 * Each of the five bindable values has an abstract setter for a subclass to implement and a getter
 * that returns the stored value. The static inflate and bind methods pair the
 * item_merchant_select2 layout with this type, either for a new row or for a recycled view.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class MerchantSelectItemBinding2 extends ViewDataBinding {

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Null until setMerchant is called, so getMerchant may return null.
   */
  @Bindable
  protected MmsMerchant merchant;

  /**
   * Separate from clickListener: this one is the app's ItemClickListener type, while clickListener
   * is a plain View.OnClickListener.
   */
  @Bindable
  protected ItemClickListener itemListener;

  @Bindable
  protected int position;

  /**
   * Optional extra values for the row. The field is null until setExtras is called.
   */
  @Bindable
  protected Bundle extras;

  @NonNull
  public final TextView nameText;

  /**
   * Stores only the nameText reference. The base class receives the root view and the local field
   * count.
   */
  protected MerchantSelectItemBinding2(Object bindingComponent, View root, int localFieldCount,
      TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
  }


  /**
   * Abstract, so the subclass decides whether changing extras affects the views. getExtras returns
   * the last value set, or null.
   */
  public abstract void setExtras(@Nullable android.os.Bundle Extras);

  @Nullable
  public android.os.Bundle getExtras() {
    return extras;
  }
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }
  public abstract void setMerchant(@Nullable com.telravio.app.chuanbei.bean.MmsMerchant Merchant);

  @Nullable
  public com.telravio.app.chuanbei.bean.MmsMerchant getMerchant() {
    return merchant;
  }
  public abstract void setItemListener(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener ItemListener);

  @Nullable
  public com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener getItemListener() {
    return itemListener;
  }
  /**
   * Abstract setter for the row index. getPosition returns 0 until it is called.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return position;
  }

  /**
   * Inflates a new row using the default component. When attachToRoot is false, the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static MerchantSelectItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantSelectItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MerchantSelectItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_merchant_select2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MerchantSelectItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MerchantSelectItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MerchantSelectItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_merchant_select2, null, false, bindingComponent);
  }
  public static MerchantSelectItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The single-argument bind passes the default component through to this method.
   */
  @Deprecated
  public static MerchantSelectItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MerchantSelectItemBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.item_merchant_select2);
  }
}
