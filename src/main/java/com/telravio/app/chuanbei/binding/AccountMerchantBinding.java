/*
 * Gives typed access to the views of the activity_account_merchant layout: two TRecyclerView
 * lists, two panels, two text views, a divider and an overlay. It also carries two bindable
 * values, a page counter and a click listener. An instance comes from one of the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with that layout id, or from bind
 * on a view already inflated from it. The view fields are fixed once the constructor runs. The
 * bindable values change only through the abstract setters, whose bodies a concrete subclass
 * supplies.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class AccountMerchantBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once by the constructor and is final, so a rebind needs a new
   * binding object rather than a field update.
   */
  @NonNull
  public final TRecyclerView accountList;

  @NonNull
  public final TRecyclerView merchantList;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Held as an ObservableInt rather than an int, so the binding can react to later changes of the
   * counter's value and not just to a new object; it is null until something assigns it.
   */
  @Bindable
  protected ObservableInt pageCount;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it. The view arguments are matched by position, so swapping two
   * same-typed parameters such as the two TRecyclerView lists would silently swap the fields.
   */
  protected AccountMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView accountList, TRecyclerView merchantList, View divider, View overlay,
      TextView titleText, TextView subtitleText, LinearLayout leftPanel, LinearLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.merchantList = merchantList;
    this.divider = divider;
    this.overlay = overlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @NonNull
  public static AccountMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a non-null root and attachToParent false, the inflated views take their layout params
    // from root but are not added to it; with true they are also added.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AccountMerchantBinding>inflateInternal(inflater, R.layout.activity_account_merchant, root, attachToParent, component);
  }

  @NonNull
  public static AccountMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, so layout_
    // attributes on its root element are not applied until it is added somewhere.
    return ViewDataBinding.<AccountMerchantBinding>inflateInternal(inflater, R.layout.activity_account_merchant, null, false, component);
  }

  public static AccountMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_account_merchant layout; the cast assumes the
    // binding returned for that layout id is of this class.
    return (AccountMerchantBinding)bind(component, view, R.layout.activity_account_merchant);
  }

  /**
   * Abstract, so the concrete subclass decides how the new counter is stored and passed on to the
   * views.
   */
  public abstract void setPageCount(@Nullable ObservableInt pageCount);

  @Nullable
  public ObservableInt getPageCount() {
    // Returns the field as it stands, so callers get null when no counter has been assigned yet.
    return this.pageCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }
}
