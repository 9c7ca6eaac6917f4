/*
 * Connects the activity_print_set layout to code. It exposes ten views (labels, an arrow image and
 * several row containers) as public fields and declares two bindable variables: an observable
 * selected index and a click listener. The static inflate and bind factories create the layout or
 * attach to an existing view through ViewDataBinding, and the concrete subclass supplies the views
 * and implements both abstract setters. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * activity_print_set.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class PrintSetBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so a binding always refers to the
   * same widgets.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowTv;

  @NonNull
  public final LinearLayout itemLayoutOne;

  @NonNull
  public final LinearLayout initLayout;

  @NonNull
  public final LinearLayout itemLayoutThree;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The holder is observable, so the layout can react when the int inside changes without the
   * holder being replaced; it is null until setSelectedIndex runs.
   */
  @Bindable
  protected ObservableInt selectedIndex;

  /**
   * Listener the layout reads; null until setClickListener stores one.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Ten view arguments, each stored in the field of the same name; the subclass must pass them in
   * this order to match the parameter types.
   */
  protected PrintSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView arrowTv, LinearLayout itemLayoutOne,
      LinearLayout initLayout, LinearLayout itemLayoutThree, TextView nameTv,
      TextView numTv, TextView unitText, TextView hintText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.arrowTv = arrowTv;
    this.itemLayoutOne = itemLayoutOne;
    this.initLayout = initLayout;
    this.itemLayoutThree = itemLayoutThree;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.unitText = unitText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
  }

  /**
   * Abstract; the concrete binding decides how storing the holder updates the views.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of activity_print_set instead of inflating a new one.
   */
  public static PrintSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PrintSetBinding>inflateInternal(inflater, R.layout.activity_print_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintSetBinding>inflateInternal(inflater, R.layout.activity_print_set, null, false, component);
  }

  @Deprecated
  public static PrintSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns.
    return (PrintSetBinding)bind(component, view, R.layout.activity_print_set);
  }
}
