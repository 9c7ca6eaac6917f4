/*
 * Base binding type for the coupon list item layout, holding a coupon, an item click listener and
 * the item position. A subclass supplies the setters, and the getters return the stored fields.
 * The static inflate and bind methods create the concrete binding or find it from an existing
 * view.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.CouponBean;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @Bindable
  protected CouponBean coupon;

  @Bindable
  protected ItemClickListener listItem;

  @Bindable
  protected int itemPosition;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; getCoupon returns whatever was last
   * stored, null until then.
   */
  public abstract void setCoupon(@Nullable CouponBean coupon);

  @Nullable
  public CouponBean getCoupon() {
    return coupon;
  }

  public abstract void setListItem(@Nullable ItemClickListener listItem);

  @Nullable
  public ItemClickListener getListItem() {
    return listItem;
  }

  /**
   * The position is a plain int, so a new position is bound only when this setter is called.
   */
  public abstract void setItemPosition(int itemPosition);

  public int getItemPosition() {
    return itemPosition;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil allows to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery, which returns the
    // generated concrete binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container; the caller must attach
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it if the view
    // has none yet.
    return ViewDataBinding.bind(component, view, R.layout.item_coupon);
  }
}
