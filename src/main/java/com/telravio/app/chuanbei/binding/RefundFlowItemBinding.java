/*
 * Abstract binding for the item_refund_flow layout. It carries one bindable OrderDetail and keeps
 * no view references of its own. The static inflate and bind methods pass the layout id to the
 * data-binding library, which supplies the concrete subclass implementing setOrderDetail.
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
import com.telravio.app.chuanbei.bean.OrderDetail;

public abstract class RefundFlowItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetail mOrderDetail;

  protected RefundFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base fields are set, since this class keeps no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  @NonNull
  public static RefundFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. The parent only supplies layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundFlowItemBinding>inflateInternal(inflater, R.layout.item_refund_flow, root, attachToRoot, component);
  }

  @NonNull
  public static RefundFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached.
    return ViewDataBinding.<RefundFlowItemBinding>inflateInternal(inflater, R.layout.item_refund_flow, null, false, component);
  }

  public static RefundFlowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from item_refund_flow.
    return (RefundFlowItemBinding)bind(component, view, R.layout.item_refund_flow);
  }
}
