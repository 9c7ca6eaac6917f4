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

/**
 * Binding for view_refund; it has no view fields, only the orderSum variable.
 */
public abstract class ViewRefundBinding extends ViewDataBinding {
  @Bindable
  protected OrderSum orderSum;

  protected ViewRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the sum for the layout's expressions; null is permitted.
   */
  public abstract void setOrderSum(@Nullable OrderSum orderSum);

  @Nullable
  public OrderSum getOrderSum() {
    return orderSum;
  }

  @NonNull
  public static ViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRefundBinding>inflateInternal(inflater, R.layout.view_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ViewRefundBinding>inflateInternal(inflater, R.layout.view_refund, null, false, component);
  }

  public static ViewRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_refund, or the cast to this type fails.
    return (ViewRefundBinding)bind(component, view, R.layout.view_refund);
  }
}
