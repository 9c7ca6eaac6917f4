/*
 * Binds activity_order_list with seventeen views (nine TextViews, six LinearLayouts, a mask View
 * and a TRecyclerView) plus a bindable click listener. Each view field is assigned once in the
 * constructor. The listener passes only through the abstract setClickListener and is read by
 * getClickListener. All factory overloads resolve to ViewDataBinding helpers with
 * R.layout.activity_order_list, and the overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout merchantView;

  @NonNull
  public final LinearLayout seniorView;

  /**
   * timeTv and timeText are separate fields for different views. The constructor takes timeTv as
   * its fifth view argument and timeText as its thirteenth, so the two must not be confused.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Remains null until a setClickListener implementation assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Constructor arguments follow their own order (dateView before dateText, actionLayout
   * before recyclerView), which differs from the field declarations; keep call sites aligned with
   * this list.
   */
  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView countText, LinearLayout dateView, TextView dateText,
      TextView timeTv, LinearLayout filterLayout, View maskView, TextView statusText,
      TextView subtitleText, LinearLayout footerLayout, LinearLayout merchantView,
      LinearLayout seniorView, TextView timeText, TextView titleText, LinearLayout actionLayout,
      TRecyclerView recyclerView, TextView totalText) {
    // The superclass must run first with the root view and observed-field count. The fields below
    // are set only afterwards, so they are still null while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.countText = countText;
    this.dateView = dateView;
    this.dateText = dateText;
    this.timeTv = timeTv;
    this.filterLayout = filterLayout;
    this.maskView = maskView;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.merchantView = merchantView;
    this.seniorView = seniorView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Implementations choose how the listener reaches the layout; this class only reads the field
   * back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // into a container.
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static OrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_order_list tree.
    return (OrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
