/*
 * Connects the item_flow_title layout to an OrderSum value. The inflate and bind factories create
 * the layout or attach to an existing one through ViewDataBinding, and the concrete subclass
 * implements setOrderSum. No views are exposed as fields, so the layout gets its data only through
 * the orderSum variable. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which do the inflating.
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
import com.telravio.app.chuanbei.bean.OrderSum;

public abstract class FlowTitleBinding extends ViewDataBinding {
  /**
   * Summary read by the layout; null until setOrderSum stores one, and getOrderSum returns
   * whatever was stored last.
   */
  @Bindable
  protected OrderSum orderSum;

  protected FlowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderSum(@Nullable OrderSum orderSum);

  @Nullable
  public OrderSum getOrderSum() {
    return orderSum;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FlowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FlowTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowTitleBinding>inflateInternal(inflater, R.layout.item_flow_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent and no attachment.
    return ViewDataBinding.<FlowTitleBinding>inflateInternal(inflater, R.layout.item_flow_title, null, false, component);
  }

  @Deprecated
  public static FlowTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (FlowTitleBinding)bind(component, view, R.layout.item_flow_title);
  }
}
