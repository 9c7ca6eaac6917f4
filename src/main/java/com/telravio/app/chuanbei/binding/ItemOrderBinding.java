/*
 * Typed handle for the item_order layout. It offers a status TextView, an order LinearLayout and a
 * bindable OmsOrder that a concrete subclass writes through setOrder. The inflate and bind
 * overloads all resolve to R.layout.item_order. The overloads without a component argument supply
 * DataBindingUtil's default component before delegating.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OmsOrder;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout orderLayout;

  @Bindable
  protected OmsOrder order;

  /**
   * Called by the concrete subclass after the views are located. Both fields are final and stay
   * fixed afterwards.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusView, LinearLayout orderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.orderLayout = orderLayout;
  }

  /**
   * Implementations must assign order so that getOrder reflects the latest value, which may be
   * null.
   */
  public abstract void setOrder(@Nullable OmsOrder order);

  @Nullable
  public OmsOrder getOrder() {
    return order;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form. attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the XML root are not resolved against a container.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_order, which the cast relies on.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
