/*
 * Binds one item_order_flow row, which exposes a single status TextView and a bindable OmsOrder
 * that holds the row's data. The text view is fixed at construction. The order changes only
 * through the abstract setOrder, and getOrder returns the stored field. Factories route to
 * ViewDataBinding with R.layout.item_order_flow, and the component-free versions fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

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
import com.telravio.app.chuanbei.bean.OmsOrder;

public abstract class OrderFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @Bindable
  protected OmsOrder order;

  protected OrderFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  @Nullable
  public OmsOrder getOrder() {
    return order;
  }

  /**
   * Null is permitted, so implementations must handle a row with no order.
   */
  public abstract void setOrder(@Nullable OmsOrder order);

  @NonNull
  public static OrderFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the row gets the parent's layout parameters but
    // is not added to it.
    return ViewDataBinding.<OrderFlowItemBinding>inflateInternal(inflater, R.layout.item_order_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFlowItemBinding>inflateInternal(inflater, R.layout.item_order_flow, null, false, component);
  }

  public static OrderFlowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderFlowItemBinding)bind(component, view, R.layout.item_order_flow);
  }
}
