/*
 * Exposes the three views of the coupon dialog layout as final fields: a title, a confirm text and
 * a coupon list. There are no bindable variables. Instances come from the static inflate
 * overloads, which inflate dialog_coupons, or from bind, which wraps a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class DialogCouponsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TRecyclerView couponList;

  protected DialogCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView confirmText, TRecyclerView couponList) {
    // Base setup runs first; the three views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.couponList = couponList;
  }

  @NonNull
  public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the new layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCouponsBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_coupons and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are marked deprecated, yet each public inflate path still ends here
    // or in the two-argument form below.
    return (DialogCouponsBinding)ViewDataBinding.<DialogCouponsBinding>inflateInternal(inflater, R.layout.dialog_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the dialog view unattached, with no layout parameters from a
    // parent.
    return (DialogCouponsBinding)ViewDataBinding.<DialogCouponsBinding>inflateInternal(inflater, R.layout.dialog_coupons, null, false, component);
  }

  @Deprecated
  public static DialogCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the dialog_coupons id so the library binds the view with this layout's binding.
    return (DialogCouponsBinding)bind(component, view, R.layout.dialog_coupons);
  }
}
