/*
 * Holds typed references to the views of the activity_account_list layout and a bindable click
 * listener, and provides static factories that either inflate that layout or attach to a view
 * already showing it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component. It then forwards to the deprecated overload that takes one,
 * and that overload passes R.layout.activity_account_list to ViewDataBinding. A concrete subclass
 * fills the final view fields through the constructor and implements setClickListener, which
 * stores the listener in the protected field.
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
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityAccountListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelOneText;

  @NonNull
  public final TextView merchantTv;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final LinearLayout optionView;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView seniorTv;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final TRecyclerView accountRecycler;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes views it has already located, and this parameter order decides which view
   * each field receives, so the arguments must follow exactly this order; _localFieldCount is
   * forwarded unchanged to the base class.
   */
  protected ActivityAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView filterTv, LinearLayout firstRow, View divider,
      TextView labelOneText, TextView merchantTv, LinearLayout secondRow, LinearLayout optionContainer,
      LinearLayout optionView, TextView valueOneText, TextView seniorTv, LinearLayout fifthRow,
      TRecyclerView accountRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.filterTv = filterTv;
    this.firstRow = firstRow;
    this.divider = divider;
    this.labelOneText = labelOneText;
    this.merchantTv = merchantTv;
    this.secondRow = secondRow;
    this.optionContainer = optionContainer;
    this.optionView = optionView;
    this.valueOneText = valueOneText;
    this.seniorTv = seniorTv;
    this.fifthRow = fifthRow;
    this.accountRecycler = accountRecycler;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Supplies the default component so callers need none of their own; with attachToRoot true the
   * inflated layout is also added to root.
   */
  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_list, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from activity_account_list rather than inflating a new
   * one.
   */
  public static ActivityAccountListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.activity_account_list);
  }
}
